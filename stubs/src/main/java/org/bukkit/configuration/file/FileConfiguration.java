// Stand-in for Bukkit 1.8's FileConfiguration: values under dotted paths, empty parts left out.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

public abstract class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();
	static String key(String path) { return path.replaceAll("^\\.+|\\.+$", "").replaceAll("\\.+", "."); }
	public Object get(String path) { return values.get(key(path)); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public void set(String path, Object value) { values.put(key(path), value); }
	// JavaPlugin.getConfig() holds the defaults while there is no file.
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) {}
	public abstract void save(File file) throws IOException;
}
