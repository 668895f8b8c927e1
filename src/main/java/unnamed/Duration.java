/*
 * Wraps one long taken from a DurationBuilder. Equality and hashing depend on that value alone, so
 * instances with equal values act as the same key.
 */
package unnamed;

public class Duration
{
    public final long value;
    
    static {
        final DurationBuilder builder = new DurationBuilder();
        new Duration(builder);
        ArrayUtil.toKeyString(0);
        ArrayUtil.toKeyString(1);
        ArrayUtil.toKeyString(2);
        ArrayUtil.toKeyString(3);
        ArrayUtil.toKeyString(4);
        ArrayUtil.toKeyString(5);
        ArrayUtil.toKeyString(6);
        ArrayUtil.toKeyString(7);
    }
    
    public Duration(final DurationBuilder builder) {
        final String name = ArrayUtil.NAME;
        this.value = builder.value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof Duration)) {
            return false;
        }
        if (this.value != ((Duration)o).value) {
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        final long value = this.value;
        // Folds the high 32 bits into the low ones, then multiplies with int overflow wrapping.
        // For value 1 the fold gives 1 and the hash is 923521.
        return (int)(value ^ value >>> 32) * 923521;
    }
}
