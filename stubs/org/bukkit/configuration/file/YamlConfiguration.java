// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private final Map<String, Object> Values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File File) {
		try(Reader In = new FileReader(File)) {
			return loadConfiguration(In);
		}catch(IOException Ex) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader In) {
		YamlConfiguration Config = new YamlConfiguration();
		Object Root = new Yaml().load(In);
		if(Root instanceof Map) {Config.add("", (Map<?, ?>) Root);}
		return Config;
	}

	private void add(String Prefix, Map<?, ?> Section) {
		for(Map.Entry<?, ?> Entry : Section.entrySet()) {
			String Path = Prefix+Entry.getKey();
			Values.put(Path, Entry.getValue());
			if(Entry.getValue() instanceof Map) {add(Path+".", (Map<?, ?>) Entry.getValue());}
		}
	}

	public String getString(String Path) {
		Object Value = Values.get(Path);
		return Value == null ? null : Value.toString();
	}

	public int getInt(String Path) {
		return Values.get(Path) instanceof Number Value ? Value.intValue() : 0;
	}

	public List<String> getStringList(String Path) {
		List<String> List = new ArrayList<>();
		if(Values.get(Path) instanceof List<?> Value) {
			for(Object Entry : Value) {List.add(String.valueOf(Entry));}
		}
		return List;
	}

	/**
	 * Deep is ignored and every dotted path comes back, while Bukkit gives only top-level keys
	 * when Deep is false.
	 */
	public Set<String> getKeys(boolean Deep) {
		return Values.keySet();
	}
}
