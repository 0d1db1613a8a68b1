// Stands in for Kawa's runtime (gnu.mapping.Environment): only the members this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(String name) { this.name = name; }

    public static Environment make(String name) { return new Environment(name); }

    public synchronized void put(Symbol key, Object value) { bindings.put(key, value); }

    /** A binding to null counts as bound. */
    public synchronized boolean isBound(Symbol key) { return bindings.containsKey(key); }

    public synchronized Object get(Symbol key) {
        // Kawa throws UnboundLocationException here; this stub throws a plain RuntimeException.
        if (!bindings.containsKey(key)) throw new RuntimeException("unbound location " + key + " in " + this);
        return bindings.get(key);
    }

    @Override
    public String toString() { return "#<environment " + name + ">"; }
}
