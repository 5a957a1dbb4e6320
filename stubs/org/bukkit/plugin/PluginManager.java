// Stand-in for Bukkit: registers listeners and calls their @EventHandler methods for each event of their parameter's type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;

public class PluginManager{
	List<Map.Entry<Listener,Method>> handlers = new ArrayList<>();
	public void registerEvents(Listener listener, Plugin plugin){
		for(Method m : listener.getClass().getMethods()){
			if(m.isAnnotationPresent(EventHandler.class)){
				handlers.add(Map.entry(listener, m));
			}
		}
	}
	public void callEvent(PlayerEvent event){
		for(Map.Entry<Listener,Method> h : handlers){
			if(h.getValue().getParameterTypes()[0].isInstance(event)){
				try{
					h.getValue().invoke(h.getKey(), event);
				}catch(ReflectiveOperationException e){
					// A failing handler stops the event; Bukkit logs it and runs the rest.
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
