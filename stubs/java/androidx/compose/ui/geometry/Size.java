// Stand-in for Jetpack Compose UI's geometry Size (not served here): two floats packed in a long.
package androidx.compose.ui.geometry;

public final class Size {
    public static final long Zero = 0L;

    private Size() {
    }

    public static long pack(float width, float height) {
        return Offset.pack(width, height);
    }

    public static float getWidth(long packed) {
        return Offset.getX(packed);
    }

    public static float getHeight(long packed) {
        return Offset.getY(packed);
    }

    /** Size.equals-impl0: the same packed size. */
    public static boolean equals(long a, long b) {
        return a == b;
    }

    /** Size.isEmpty: no area (a side at or below zero). */
    public static boolean isEmpty(long packed) {
        return getWidth(packed) <= 0.0f || getHeight(packed) <= 0.0f;
    }
}
