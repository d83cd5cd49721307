package me.obsaro.urban.client.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Calls the @EventUsage methods of registered objects. A method listens to the exact event class of
 * its one parameter; lower @EventUsage values run first, equal values in registration order.
 */
public class EventManager {

    /**
     * Keyed by the exact parameter class. Each list is kept sorted by priority.
     */
    private final Map<Class<?>, List<Listener>> listeners = new HashMap<>();
    /**
     * An identity set, so objects that are equal by equals still register separately, and
     * unregister matches by reference.
     */
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    // Registering an object that is already registered changes nothing
    public void register(Object object) {
        if (!registered.add(object)) return;

        for (Method method : object.getClass().getMethods()) {
            EventUsage usage = method.getAnnotation(EventUsage.class);
            // getMethods finds only public methods, inherited ones included. A method without
            // exactly one Event parameter is skipped.
            if (usage == null || method.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) continue;

            // Lists are replaced, never changed, so a call in progress keeps the list it started with.
            List<Listener> list = new ArrayList<>(listeners.getOrDefault(method.getParameterTypes()[0], Collections.emptyList()));
            list.add(new Listener(object, method, usage.value()));
            // List.sort is stable, so equal priorities keep registration order.
            list.sort(Comparator.comparingInt(listener -> listener.priority));
            listeners.put(method.getParameterTypes()[0], list);
        }
    }

    public void unregister(Object object) {
        if (!registered.remove(object)) return;

        for (Map.Entry<Class<?>, List<Listener>> entry : listeners.entrySet()) {
            List<Listener> list = new ArrayList<>(entry.getValue());
            // Compared by reference, to match the identity set.
            list.removeIf(listener -> listener.target == object);
            entry.setValue(list);
        }
    }

    // Drops every listener
    public void shutdown() {
        listeners.clear();
        registered.clear();
    }

    public void call(Event event) {
        // Iterates the list as it was when the call started. A register or unregister made by a
        // listener takes effect from the next call.
        for (Listener listener : listeners.getOrDefault(event.getClass(), Collections.emptyList())) {
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                // The listener's own exception is rethrown unchecked, and the remaining listeners
                // for this event are not called.
                throw new RuntimeException("Listener " + listener.method + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static class Listener {
        final Object target;
        final Method method;
        final byte priority;

        Listener(Object target, Method method, byte priority) {
            this.target = target;
            this.method = method;
            this.priority = priority;
        }
    }
}
