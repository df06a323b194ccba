// Stand-in for Bukkit's PluginManager: it keeps the listeners' @EventHandler methods and calls them.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Method> handlers = new ArrayList<Method>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                listeners.add(listener);
                handlers.add(method);
            }
        }
    }

    /** Hands the event to every handler whose parameter takes its type. */
    public void callEvent(Object event) {
        for (int i = 0; i < handlers.size(); i++) {
            if (!handlers.get(i).getParameterTypes()[0].isInstance(event))
                continue;
            try {
                handlers.get(i).invoke(listeners.get(i), event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // A failing handler stops the call and throws here, whereas Bukkit logs the error
                // and goes on to the remaining handlers.
                throw new IllegalStateException("event handler failed", e.getCause());
            }
        }
    }
}
