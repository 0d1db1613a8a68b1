// Stands in for Kawa's runtime (gnu.kawa.functions.GetNamedPart): only the members this app calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure("get-named-part") {
        @Override
        public Object apply2(Object object, Object part) {
            String member = part instanceof Symbol s ? s.getName() : part.toString();
            return new Procedure(member) {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    // Takes the first public method whose parameter types fit the arguments as
                    // they are, while Kawa also converts arguments such as numbers.
                    for (Method m : object.getClass().getMethods()) {
                        if (!m.getName().equals(member) || !Invoke.accepts(m.getParameterTypes(), args)) continue;
                        try {
                            return m.invoke(object, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    throw new RuntimeException("no public method " + member + " of " + object.getClass().getName() + " takes these arguments");
                }
            };
        }
    };
}
