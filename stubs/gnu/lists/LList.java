// Stands in for Kawa's runtime (gnu.lists.LList): only the members this app calls.
package gnu.lists;

public class LList {
    public static final LList Empty = new LList();

    LList() {}

    public static Pair list1(Object a) { return new Pair(a, Empty); }
    public static Pair list2(Object a, Object b) { return new Pair(a, list1(b)); }
    public static Pair list4(Object a, Object b, Object c, Object d) { return new Pair(a, new Pair(b, list2(c, d))); }

    /** Appends four items after p; gives the last new pair. */
    public static Pair chain4(Pair p, Object a, Object b, Object c, Object d) {
        Pair last = list1(d);
        p.setCdr(new Pair(a, new Pair(b, new Pair(c, last))));
        return last;
    }

    public static LList makeList(Object[] items, int start) {
        LList list = Empty;
        for (int i = items.length - 1; i >= start; i--) list = new Pair(items[i], list);
        return list;
    }

    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair p = (Pair) list;
            list = p.getCdr();
            p.setCdr(reversed);
            reversed = p;
        }
        return reversed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("(");
        Object rest = this;
        for (; rest instanceof Pair p; rest = p.getCdr()) sb.append(p == this ? "" : " ").append(p.getCar());
        if (rest != Empty) sb.append(" . ").append(rest);
        return sb.append(')').toString();
    }
}
