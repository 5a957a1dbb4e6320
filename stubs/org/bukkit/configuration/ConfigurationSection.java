// Stand-in for Bukkit: values by dotted path, in nested sections that keep their keys in order.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection{
	Map<String,Object> map = new LinkedHashMap<>();
	public Object get(String path){
		int dot = path.indexOf('.');
		if(dot < 0){
			return map.get(path);
		}
		ConfigurationSection child = getConfigurationSection(path.substring(0, dot));
		return child == null ? null : child.get(path.substring(dot + 1));
	}
	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public ConfigurationSection getConfigurationSection(String path){
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}
	public Set<String> getKeys(boolean deep){ // only the section's own keys: deep is never asked for
		return map.keySet();
	}
	public void set(String path, Object value){
		int dot = path.indexOf('.');
		if(dot < 0){
			// A null value is stored here, whereas Bukkit removes the key.
			map.put(path, value);
			return;
		}
		ConfigurationSection child = getConfigurationSection(path.substring(0, dot));
		if(child == null){
			map.put(path.substring(0, dot), child = new ConfigurationSection());
		}
		child.set(path.substring(dot + 1), value);
	}
}
