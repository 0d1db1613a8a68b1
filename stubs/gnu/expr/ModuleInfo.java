// Stands in for Kawa's runtime (gnu.expr.ModuleInfo): only the members this app calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    public static void register(Object module) { INSTANCES.put(module.getClass(), module); }
}
