// Stand-in for Jetpack Compose UI's SolidColor brush (not served here).
package androidx.compose.ui.graphics;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SolidColor(" + Color.format(value) + ")";
    }
}
