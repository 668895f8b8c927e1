// Stand-in for Jetpack Compose UI's Constraints (not served here): the min/max width and height a
// layout is measured with, packed in a long like the other Compose value classes of this stand-in.
// Nothing is measured here; the type is read by Coil's size resolution (PreferenceFlowMapper kind 3).
package androidx.compose.ui.unit;

/**
 * Packing (this stand-in's own, the real one differs): four 16-bit fields, minWidth in bits 0-15,
 * maxWidth 16-31, minHeight 32-47, maxHeight 48-63; 0xFFFF in a max field means Infinity
 * (Int.MAX_VALUE), so bounded sides hold 0..65534.
 */
public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    private Constraints() {
    }

    /** The boxed form of a packed value (Kotlin's value-class box, as LayoutModifierImpl passes it on). */
    private long packedValue;

    public Constraints(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getPackedValue() {
        return packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + getMinWidth(packedValue) + ", maxWidth = " + getMaxWidth(packedValue)
                + ", minHeight = " + getMinHeight(packedValue) + ", maxHeight = " + getMaxHeight(packedValue) + ")";
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        return field(minWidth, false) | field(maxWidth, true) << 16 | field(minHeight, false) << 32 | field(maxHeight, true) << 48;
    }

    private static long field(int value, boolean isMax) {
        if (isMax && value == Infinity) {
            return UNBOUNDED;
        }
        if (value >= UNBOUNDED) {
            throw new IllegalArgumentException("Constraint too large for this stand-in: " + value);
        }
        return value;
    }

    private static int unpack(long packed, int shift) {
        int value = (int) (packed >>> shift) & 0xFFFF;
        return value == UNBOUNDED ? Infinity : value;
    }

    public static int getMinWidth(long packed) {
        return unpack(packed, 0);
    }

    public static int getMaxWidth(long packed) {
        return unpack(packed, 16);
    }

    public static int getMinHeight(long packed) {
        return unpack(packed, 32);
    }

    public static int getMaxHeight(long packed) {
        return unpack(packed, 48);
    }

    public static boolean getHasBoundedWidth(long packed) {
        return getMaxWidth(packed) != Infinity;
    }

    public static boolean getHasBoundedHeight(long packed) {
        return getMaxHeight(packed) != Infinity;
    }

    /** Both maxima are 0: nothing can be shown. */
    public static boolean isZero(long packed) {
        return getMaxWidth(packed) == 0 || getMaxHeight(packed) == 0;
    }

    // The names the recovered callers use (Coil's Constraints.toSizeOrNull).
    public static boolean k(long packed) { return isZero(packed); }
    public static boolean d(long packed) { return getHasBoundedWidth(packed); }
    public static boolean c(long packed) { return getHasBoundedHeight(packed); }
    public static int h(long packed) { return getMaxWidth(packed); }
    public static int g(long packed) { return getMaxHeight(packed); }
}
