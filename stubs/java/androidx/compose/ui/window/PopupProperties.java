// Stand-in for Jetpack Compose UI's PopupProperties (not served here). The int forms are the ones
// the recovered code builds (`new PopupOptions(3)`, `PopupOptions(1, false, false)`); they are kept
// as data: mask bit 1 keeps focusable at its default (false), bit 2 dismissOnBackPress (true).
package androidx.compose.ui.window;

public final class PopupProperties {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    public PopupProperties(int mask) {
        this((mask & 1) == 0, (mask & 2) != 0, true);
    }

    public PopupProperties(int mask, boolean focusable, boolean dismissOnBackPress) {
        this(focusable, dismissOnBackPress, true);
    }
}
