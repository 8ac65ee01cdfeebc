// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	public final Set<String> Enabled = new HashSet<>();
	private final Map<Listener, JavaPlugin> Listeners = new LinkedHashMap<>();

	public boolean isPluginEnabled(String Name) {
		return Enabled.contains(Name);
	}

	public void registerEvents(Listener Listener, JavaPlugin Plugin) {
		Listeners.put(Listener, Plugin);
	}

	public void enablePlugin(JavaPlugin Plugin) {
		Enabled.add(Plugin.getName());
		Plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin Plugin) {
		Enabled.remove(Plugin.getName());
		Plugin.onDisable();
		Listeners.values().removeIf(Owner -> Owner == Plugin);
	}

	/**
	 * Handler failures propagate as InvocationTargetException and priority is unused, while Bukkit
	 * logs failures and orders handlers by priority.
	 */
	public void callEvent(Object Event) throws ReflectiveOperationException {
		for(Listener Listener : Listeners.keySet()) {
			for(Method Handler : Listener.getClass().getMethods()) {
				if(Handler.isAnnotationPresent(EventHandler.class) && Handler.getParameterTypes()[0].isInstance(Event)) {Handler.invoke(Listener, Event);}
			}
		}
	}
}
