// Stands in for App Inventor's component runtime: only what this screen calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
    private record Entry(HandlesEventDispatching delegate, String componentName) {
    }

    // event name -> delegates with the component name each registered
    private static final Map<String, List<Entry>> REGISTRY = new HashMap<>();

    public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        List<Entry> entries = REGISTRY.computeIfAbsent(eventName, k -> new ArrayList<>());
        Entry entry = new Entry(delegate, componentName);
        if (!entries.contains(entry)) entries.add(entry);
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        List<Entry> entries = REGISTRY.get(eventName);
        if (entries != null) entries.remove(new Entry(delegate, componentName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        List<Entry> copy;
        synchronized (EventDispatcher.class) {
            List<Entry> entries = REGISTRY.get(eventName);
            if (entries == null) return false;
            copy = new ArrayList<>(entries); // delegates may unregister while we loop
        }
        boolean handled = false;
        // This stub asks every delegate registered for the event name, whatever form the component
        // is on. App Inventor's dispatcher asks only the component's own dispatch delegate.
        for (Entry e : copy) {
            if (e.delegate().dispatchEvent(component, e.componentName(), eventName, args)) handled = true;
        }
        return handled;
    }
}
