// Stand-in for Jetpack Compose UI's PathFillType (a value class over an int, not served here): the
// fill rules with the real values (NonZero 0, EvenOdd 1), as data.
package androidx.compose.ui.graphics;

public final class PathFillType {
    public static final PathFillType NonZero = new PathFillType(0);
    public static final PathFillType EvenOdd = new PathFillType(1);

    public final int value;

    public PathFillType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathFillType && ((PathFillType) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "NonZero" : value == 1 ? "EvenOdd" : "Unknown";
    }
}
