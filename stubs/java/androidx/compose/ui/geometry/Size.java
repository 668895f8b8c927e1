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

    /** Size.toString: "Size(w, h)" with one decimal each, or "Size.Unspecified" (two NaNs). */
    public static String toString(long packed) {
        if (packed == 0x7FC000007FC00000L) {
            return "Size.Unspecified";
        }
        return "Size(" + toStringAsFixed1(getWidth(packed)) + ", " + toStringAsFixed1(getHeight(packed)) + ")";
    }

    /** Compose's Float.toStringAsFixed(1): rounds half up at one decimal. */
    private static String toStringAsFixed1(float value) {
        float shifted = value * 10.0f;
        float decimal = shifted - (int) shifted;
        int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return Float.toString(rounded / 10.0f);
    }

    /** Size.isEmpty: no area (a side at or below zero). */
    public static boolean isEmpty(long packed) {
        return getWidth(packed) <= 0.0f || getHeight(packed) <= 0.0f;
    }
}
