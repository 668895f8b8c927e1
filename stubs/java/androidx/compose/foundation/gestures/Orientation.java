// Stand-in for Jetpack Compose Foundation's gestures Orientation (not served here).
package androidx.compose.foundation.gestures;

public enum Orientation {
    Vertical,
    Horizontal
}
