// Replaces the main plug-in's (OT-Main) API.
package de.RenvaLor.OT.API;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigAPI {

	public static void LoadPluginDefaultFiles(JavaPlugin Plugin, String Path, String FileName) {
		File Target = new File(Path, FileName);
		if(Target.exists()) {return;}
		Target.getParentFile().mkdirs();
		try(InputStream In = Plugin.getResource(FileName)) {
			Files.copy(In, Target.toPath());
		}catch(IOException Ex) {
			throw new UncheckedIOException(Ex);
		}
	}

	public static YamlConfiguration getConfig(String Path, String FileName) {
		return YamlConfiguration.loadConfiguration(new File(Path, FileName));
	}
}
