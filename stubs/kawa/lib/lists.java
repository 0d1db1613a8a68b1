// Stands in for Kawa's runtime (kawa.lib.lists): only the members this app calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class lists {
    public static final Procedure car = walker("car", 0, true), cdr = walker("cdr", 1, false),
            cadr = walker("cadr", 1, true), caddr = walker("caddr", 2, true), cadddr = walker("cadddr", 3, true);

    /** Takes the cdr cdrs times, then the car if takeCar. */
    private static Procedure walker(String name, int cdrs, boolean takeCar) {
        return new Procedure(name) {
            @Override
            public Object apply1(Object list) {
                try {
                    Object x = list;
                    for (int i = 0; i < cdrs; i++) x = ((Pair) x).getCdr();
                    return takeCar ? ((Pair) x).getCar() : x;
                } catch (ClassCastException e) {
                    throw new WrongType(e, name, 1, list);
                }
            }
        };
    }

    public static Pair cons(Object a, Object b) { return new Pair(a, b); }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) reversed = new Pair(((Pair) rest).getCar(), reversed);
        return reversed;
    }
}
