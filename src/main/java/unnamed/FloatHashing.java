package unnamed;

/** The app's outlined helpers for numeric hashCode steps. */
public final class FloatHashing {
    private FloatHashing() {
    }

    /** {@code (acc + Long.hashCode(value)) * multiplier}. */
    public static int addLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** {@code (acc + value) * multiplier}, with the value first. */
    public static int addInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return addInt(value, acc, multiplier);
    }

    /** String concatenation as the navigation routes call it: {@code prefix + value} ("album/" + id). */
    public static String append(String prefix, Object value) {
        return prefix + value;
    }

    /** The same concatenation with the value first: {@code prefix + value} (CursorBaseAdapter's "couldn't move cursor to position " + i). */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
