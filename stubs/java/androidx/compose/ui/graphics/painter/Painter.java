// Stand-in for Jetpack Compose UI's Painter (not served here): painters are data, nothing is drawn.
package androidx.compose.ui.graphics.painter;

public abstract class Painter {
}
