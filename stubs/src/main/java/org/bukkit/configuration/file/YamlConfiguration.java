package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Stand-in for the server's YAML settings: a flat map of keys read and written with SnakeYAML.
public class YamlConfiguration {
	private Map<String, Object> values = new LinkedHashMap<String, Object>();

	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException
	{
		try(Reader reader = new FileReader(file))
		{
			// Invalid YAML throws SnakeYAML's unchecked exception here, where Bukkit's load throws
			// InvalidConfigurationException.
			Map<String, Object> read = (Map<String, Object>) new Yaml().load(reader);
			values = read == null ? new LinkedHashMap<String, Object>() : read;
		}
	}

	public void save(File file) throws IOException
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new FileWriter(file))
		{
			new Yaml(options).dump(values, writer);
		}
	}

	public void set(String path, Object value)
	{
		// A dotted path stays one flat key here; Bukkit nests it into sections.
		values.put(path, value);
	}

	public double getDouble(String path, double def)
	{
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : def;
	}

	public boolean getBoolean(String path, boolean def)
	{
		Object value = values.get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	public String getString(String path, String def)
	{
		Object value = values.get(path);
		return value == null ? def : value.toString();
	}
}
