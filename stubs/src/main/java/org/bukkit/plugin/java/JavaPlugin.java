// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;
import java.io.*;
import java.util.*;
import java.util.logging.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
public class JavaPlugin {
	@Getter public File dataFolder;
	public final Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;
	public void onEnable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public Command getCommand(String name) { return commands.get(name); }
	/**
	 * The jar's default config is not merged in here, unlike Bukkit's getConfig.
	 */
	public FileConfiguration getConfig() { return config != null ? config : (config = new FileConfiguration(new File(dataFolder, "config.yml")).load()); }
	public void saveConfig() { getConfig().save(); }
}
