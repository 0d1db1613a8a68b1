// Stands in for Kawa's runtime (gnu.expr.ModuleBody): only the members this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/** A subclass overrides matchK (0 accepts, 0xfff40000 | n rejects argument n) and applyK by selector. */
public class ModuleBody {
    static final int NO_MATCH = -1;

    public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }
    public int match1(ModuleMethod proc, Object a, CallContext ctx) { return NO_MATCH; }
    public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) { return NO_MATCH; }
    /**
     * This stub has no match3 or apply3, both of which Kawa's ModuleBody has; ModuleMethod sends
     * three-argument calls to applyN.
     */
    public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) { return NO_MATCH; }

    public Object apply0(ModuleMethod proc) throws Throwable { throw noCall(proc, 0); }
    public Object apply1(ModuleMethod proc, Object a) { throw noCall(proc, 1); }
    public Object apply2(ModuleMethod proc, Object a, Object b) { throw noCall(proc, 2); }
    public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d) { throw noCall(proc, 4); }
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable { throw noCall(proc, args.length); }

    static RuntimeException noCall(ModuleMethod proc, int count) {
        return new RuntimeException("procedure " + proc + " takes no call with " + count + " arguments");
    }

    public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
        ctx.consumer = saved;
        if (failure != null) throw rethrow(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
