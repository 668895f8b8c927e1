// Stand-in for Jetpack Compose UI's FocusRequester (not served here): requestFocus() makes this
// requester the focused one (one at a time, as a window has one focused element), freeFocus()
// clears it. The focus manager (FocusOwnerImpl) clears and moves this focus.
package androidx.compose.ui.focus;

public final class FocusRequester {
    /** The focused requester, or null. */
    static FocusRequester current;

    public boolean focused;

    public void requestFocus() {
        if (current != null && current != this) {
            current.focused = false;
        }
        current = this;
        focused = true;
    }

    public boolean freeFocus() {
        boolean was = focused;
        focused = false;
        if (current == this) {
            current = null;
        }
        return was;
    }

    /** The focused requester, or null. */
    public static FocusRequester getFocused() {
        return current;
    }
}
