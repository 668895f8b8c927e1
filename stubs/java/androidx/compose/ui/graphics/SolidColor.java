// Stand-in for Jetpack Compose UI's SolidColor brush (not served here).
package androidx.compose.ui.graphics;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    /** The paint takes the color (its alpha scaled by [alpha]) and no shader. */
    @Override
    public void applyTo(float alpha, long size, AndroidPaint paint) {
        paint.setAlpha(1.0f);
        paint.setColor(alpha != 1.0f ? Color.copy(value, Color.getAlpha(value) * alpha) : value);
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public String toString() {
        return "SolidColor(" + Color.format(value) + ")";
    }
}
