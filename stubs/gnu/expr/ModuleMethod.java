// Stands in for Kawa's runtime (gnu.expr.ModuleMethod): only the members this app calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    public int selector;
    private final ModuleBody module;
    private final int numArgs; // maximum << 12 | minimum; a negative maximum means any number
    private final Map<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        super(name == null ? null : name.toString());
        this.module = module;
        this.selector = selector;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) { properties.put(key, value); }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int n = args.length, min = numArgs & 0xfff, max = numArgs >> 12;
        // Kawa throws WrongArguments for a bad argument count; this stub throws a plain
        // RuntimeException.
        if (n < min || (max >= 0 && n > max)) throw new RuntimeException("wrong number of arguments (" + n + ") to " + this);
        // Variadic procedures, and counts with no matchK, go to the module's applyN.
        if (max < 0 || n == 3 || n > 4) return module.applyN(this, args);
        CallContext ctx = CallContext.getInstance();
        int code = n == 0 ? module.match0(this, ctx) : n == 1 ? module.match1(this, args[0], ctx)
                : n == 2 ? module.match2(this, args[0], args[1], ctx) : module.match4(this, args[0], args[1], args[2], args[3], ctx);
        int arg = code & 0xffff;
        if ((code & 0xffff0000) == 0xfff40000 && arg >= 1 && arg <= n) throw new WrongType(null, toString(), arg, args[arg - 1]);
        if (code != 0) throw ModuleBody.noCall(this, n);
        return n == 0 ? module.apply0(this) : n == 1 ? module.apply1(this, args[0])
                : n == 2 ? module.apply2(this, args[0], args[1]) : module.apply4(this, args[0], args[1], args[2], args[3]);
    }
}
