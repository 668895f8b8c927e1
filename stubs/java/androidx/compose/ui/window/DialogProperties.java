// Stand-in for Jetpack Compose UI's DialogProperties (not served here). The int constructor is the
// $default form the recovered code builds (`new DialogOptions(3)`): mask bit 1 defaults
// dismissOnBackPress, bit 2 dismissOnClickOutside (both true by default; R8 folded the explicit
// values away, so a cleared bit keeps false).
package androidx.compose.ui.window;

public final class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    public DialogProperties(int mask) {
        this((mask & 1) != 0, (mask & 2) != 0, true);
    }

    public DialogProperties() {
        this(true, true, true);
    }
}
