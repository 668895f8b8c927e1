// Stand-in for Jetpack Compose UI's FocusRequester (not served here): requestFocus() marks the
// requester focused (there is no focus system to move), freeFocus() clears it.
package androidx.compose.ui.focus;

public final class FocusRequester {
    public boolean focused;

    public void requestFocus() {
        focused = true;
    }

    public boolean freeFocus() {
        boolean was = focused;
        focused = false;
        return was;
    }
}
