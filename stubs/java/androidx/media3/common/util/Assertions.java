// Stand-in for Media3's Assertions (not served here): argument checks that throw IllegalArgumentException.
package androidx.media3.common.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
