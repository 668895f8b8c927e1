// Stand-in for Jetpack Compose UI's PopupPositionProvider (not served here): nothing is placed, so
// it only names the type popups take.
package androidx.compose.ui.window;

public interface PopupPositionProvider {
}
