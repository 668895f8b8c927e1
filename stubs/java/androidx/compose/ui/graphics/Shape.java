// Stand-in for Jetpack Compose UI's Shape (not served here): shapes are data, nothing is drawn.
package androidx.compose.ui.graphics;

public interface Shape {
}
