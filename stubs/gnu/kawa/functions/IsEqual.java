// Stands in for Kawa's runtime (gnu.kawa.functions.IsEqual): only the members this app calls.
package gnu.kawa.functions;

import gnu.lists.Pair;

public class IsEqual {
    public static boolean apply(Object a, Object b) {
        for (; a != b && a instanceof Pair x && b instanceof Pair y; a = x.getCdr(), b = y.getCdr()) {
            if (!apply(x.getCar(), y.getCar())) return false;
        }
        if (a == b || (a != null && a.equals(b))) return true;
        if (a instanceof CharSequence x && b instanceof CharSequence y) return x.toString().equals(y.toString());
        // Numbers match by double value, so 1 equals 1.0, unlike Kawa.
        return a instanceof Number x && b instanceof Number y && x.doubleValue() == y.doubleValue();
    }
}
