// Stand-in for Jetpack Compose UI's Brush (not served here): brushes are data, nothing is painted.
package androidx.compose.ui.graphics;

public abstract class Brush {
}
