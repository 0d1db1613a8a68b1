// Stands in for Kawa's runtime (gnu.mapping.Procedure): only the members this app calls.
package gnu.mapping;

/** A subclass overrides the applyK it takes or applyN; each kind hands to the other. */
public abstract class Procedure {
    protected String name;

    protected Procedure() {}
    protected Procedure(String name) { this.name = name; }

    public Object apply0() throws Throwable { return applyN(new Object[0]); }
    public Object apply1(Object a) throws Throwable { return applyN(new Object[] {a}); }
    public Object apply2(Object a, Object b) throws Throwable { return applyN(new Object[] {a, b}); }
    public Object apply3(Object a, Object b, Object c) throws Throwable { return applyN(new Object[] {a, b, c}); }
    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable { return applyN(new Object[] {a, b, c, d}); }

    public Object applyN(Object[] args) throws Throwable {
        int n = args.length;
        if (n > 4) throw new RuntimeException(this + " takes no call with " + n + " arguments");
        return n == 0 ? apply0() : n == 1 ? apply1(args[0]) : n == 2 ? apply2(args[0], args[1])
                : n == 3 ? apply3(args[0], args[1], args[2]) : apply4(args[0], args[1], args[2], args[3]);
    }

    @Override
    public String toString() { return name != null ? name : "#<procedure>"; }
}
