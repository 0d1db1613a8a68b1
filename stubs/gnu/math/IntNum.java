// Stands in for Kawa's runtime (gnu.math.IntNum): only the members this app calls.
package gnu.math;

import java.math.BigInteger;

public class IntNum extends Number {
    private final BigInteger value;

    private IntNum(BigInteger value) { this.value = value; }

    public static IntNum make(int value) { return new IntNum(BigInteger.valueOf(value)); }

    /** From 32-bit two's-complement words, least significant first. */
    public static IntNum make(int[] words) {
        BigInteger v = BigInteger.ZERO;
        for (int i = words.length - 1; i >= 0; i--) v = v.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
        if (words.length > 0 && words[words.length - 1] < 0) v = v.subtract(BigInteger.ONE.shiftLeft(32 * words.length));
        return new IntNum(v);
    }

    @Override public int intValue() { return value.intValue(); }
    @Override public long longValue() { return value.longValue(); }
    @Override public float floatValue() { return value.floatValue(); }
    @Override public double doubleValue() { return value.doubleValue(); }
    @Override public boolean equals(Object o) { return o instanceof IntNum n && value.equals(n.value); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return value.toString(); }
}
