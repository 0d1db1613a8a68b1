// Stands in for Kawa's runtime (gnu.kawa.reflect.Invoke): only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
    public static final Procedure make = new Procedure("make") {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = args[0] instanceof Class<?> c ? c : Class.forName(args[0].toString());
            Object[] rest = Arrays.copyOfRange(args, 1, args.length);
            // Takes the first public constructor whose parameter types fit the arguments
            // unconverted, so an IntNum does not fit an int parameter as it does in Kawa.
            for (Constructor<?> k : type.getConstructors()) {
                if (!accepts(k.getParameterTypes(), rest)) continue;
                try {
                    return k.newInstance(rest);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            throw new RuntimeException("no public constructor of " + type.getName() + " takes these arguments");
        }
    };

    public static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            boolean primitive = types[i].isPrimitive();
            // A one-element primitive array boxes its element, which gives the wrapper class.
            Class<?> t = primitive ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (args[i] == null ? primitive : !t.isInstance(args[i])) return false;
        }
        return true;
    }
}
