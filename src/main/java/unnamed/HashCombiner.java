package unnamed;

/** The app's outlined helpers for building keys and hashes. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Joins a prefix, a number and a suffix, as in {@code "widget_" + id + "."}. */
    public static String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
