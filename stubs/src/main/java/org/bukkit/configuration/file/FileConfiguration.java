// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Values read from YAML, kept by dotted path such as potion-types.speed. */
public class FileConfiguration {

	private final Map<String, Object> values = new HashMap<>();
	private final Options options = new Options();

	/** Lays the YAML document's values over those already loaded. */
	public void load(InputStream in){
		Map<String, Object> document = new Yaml().load(in);
		if (document != null)
			put("", document);
	}

	private void put(String prefix, Map<?, ?> section){
		for (Map.Entry<?, ?> entry : section.entrySet()){
			String path = prefix + entry.getKey();
			if (entry.getValue() instanceof Map)
				put(path + ".", (Map<?, ?>) entry.getValue());
			else
				values.put(path, entry.getValue());
		}
	}

	public boolean getBoolean(String path, boolean def){
		Object value = values.get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	public int getInt(String path){
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public Options options(){
		return options;
	}

	public static class Options {

		// The bundled values always lie under the file's, so there is nothing more to copy.
		public Options copyDefaults(boolean copyDefaults){
			return this;
		}
	}
}
