// Stand-in for Jetpack Compose UI's Brush (not served here): brushes are data that the tree dump
// shows; applyTo sets a paint up for drawing with the brush at a size and alpha, as the real one does
// (nothing draws under the host).
package androidx.compose.ui.graphics;

public abstract class Brush {
    /** Sets [paint] up to draw with this brush over an area of [size] (a packed Size) at [alpha]. */
    public abstract void applyTo(float alpha, long size, AndroidPaint paint);
}
