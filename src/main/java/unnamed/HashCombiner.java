package unnamed;

/** The app's outlined helpers for building keys and hashes. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Joins a prefix, a number and a suffix, as in {@code "widget_" + id + "."}. */
    public static String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class's hashCode: {@code (acc + hash(value)) * multiplier}, null adding 0. */
    public static int addString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, String value) {
        return addString(acc, multiplier, value);
    }

    public static int mixObject(int acc, int multiplier, Object value) {
        return addString(acc, multiplier, value);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return addBoolean(acc, multiplier, value);
    }

    /** The name SpacedAlignedArrangement.hashCode calls addBoolean under. */
    public static int combine(int acc, int multiplier, boolean value) { return addBoolean(acc, multiplier, value); }

    /** The name CommentFrame.hashCode calls addString under. */
    public static int combine(int acc, int multiplier, String value) { return addString(acc, multiplier, value); }

    /** The start of a data class's toString: the parts appended in order. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The end of a data class's toString: the last value and the closing text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
