// Stand-in for Bukkit's FileConfiguration: dotted keys in a UTF-8 YAML file.
package org.bukkit.configuration.file;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import lombok.*;
import org.yaml.snakeyaml.Yaml;
@RequiredArgsConstructor public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();
	final File file;
	@SneakyThrows public FileConfiguration load() { if (file.exists()) values.putAll(new Yaml().load(Files.readString(file.toPath()))); return this; }
	@SneakyThrows public void save() { Files.writeString(file.toPath(), saveToString()); }
	/**
	 * Dotted paths are stored as flat keys here, not as nested sections as in Bukkit.
	 */
	public void set(String path, Object value) { values.put(path, value); }
	public String getString(String path) { return (String) values.get(path); }
	public double getDouble(String path) { return ((Number) values.getOrDefault(path, 0)).doubleValue(); }
	public int getInt(String path) { return (int) getDouble(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
	public String saveToString() { return new Yaml().dumpAsMap(values); }
}
