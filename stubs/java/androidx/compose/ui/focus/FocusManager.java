// Stand-in for Jetpack Compose UI's FocusManager (not served here): clears or moves the focus of
// the composition's focus requesters (see FocusOwnerImpl). moveFocus takes a FocusDirection value.
package androidx.compose.ui.focus;

public interface FocusManager {
    void clearFocus(boolean force);

    boolean moveFocus(int focusDirection);

    default void clearFocus() {
        clearFocus(false);
    }
}
