// Stand-in for Bukkit: a configuration loaded from and saved to YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		try(Reader in = Files.newBufferedReader(file.toPath())){
			Map<?,?> data = new Yaml().load(in);
			if(data != null){
				config.read("", data);
			}
		}catch(IOException e){
			System.out.println("Cannot load " + file + ": " + e);
		}
		return config;
	}
	void read(String prefix, Map<?,?> data){
		for(Map.Entry<?,?> e : data.entrySet()){
			if(e.getValue() instanceof Map){
				read(prefix + e.getKey() + ".", (Map<?,?>) e.getValue());
			}else{
				set(prefix + e.getKey(), e.getValue());
			}
		}
	}
	public void save(File file) throws IOException{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Writes only into an existing folder; Bukkit's save creates missing parent folders first.
		try(Writer out = Files.newBufferedWriter(file.toPath())){
			new Yaml(options).dump(toMap(this), out);
		}
	}
	static Map<String,Object> toMap(ConfigurationSection section){
		Map<String,Object> map = new LinkedHashMap<>();
		for(String key : section.getKeys(false)){
			Object value = section.get(key);
			map.put(key, value instanceof ConfigurationSection ? toMap((ConfigurationSection) value) : value);
		}
		return map;
	}
}
