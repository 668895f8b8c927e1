// Stand-in for AndroidX Core's WindowInsetsCompat.Impl28 with what it inherits from Impl20/Impl21 (not
// served here), under the name the first commit's GestureWindowInsets (Impl29) gives its base: the
// platform insets read through the pre-API-29 calls (system-window, stable and display-cutout insets).
// GestureWindowInsets and InsetsImplApi30 override the gesture and typed queries; no job reaches them.
package unnamed;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsBase {
    // WindowInsetsCompat.Type bits.
    static final int STATUS_BARS = 1;
    static final int NAVIGATION_BARS = 1 << 1;
    static final int CAPTION_BAR = 1 << 2;
    static final int IME = 1 << 3;
    static final int SYSTEM_GESTURES = 1 << 4;
    static final int MANDATORY_SYSTEM_GESTURES = 1 << 5;
    static final int TAPPABLE_ELEMENT = 1 << 6;
    static final int DISPLAY_CUTOUT = 1 << 7;

    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    /** Stable insets set by the owner (Impl21.setStableInsets). */
    public InsetsCompat staticInsets;
    /** The root view whose bounds were copied (Impl20.copyRootViewBounds). */
    public View rootView;

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public void setStaticInsets(InsetsCompat insets) {
        this.staticInsets = insets;
    }

    public void consumeRootView(View view) {
        this.rootView = view;
    }

    private InsetsCompat systemWindowInsets() {
        return InsetsCompat.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    /** Before API 29 the gesture and tappable areas are the system-window insets. */
    public InsetsCompat getSystemGestureInsets() {
        return systemWindowInsets();
    }

    public InsetsCompat getMandatoryGestureInsets() {
        return systemWindowInsets();
    }

    public InsetsCompat getTappableInsets() {
        return systemWindowInsets();
    }

    /** The insets of one WindowInsetsCompat.Type bit. */
    InsetsCompat insetsForType(int type) {
        switch (type) {
            case STATUS_BARS:
                return InsetsCompat.of(0, platformInsets.getSystemWindowInsetTop(), 0, 0);
            case NAVIGATION_BARS:
                return InsetsCompat.of(platformInsets.getSystemWindowInsetLeft(), 0,
                        platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
            case IME: {
                // The keyboard covers what the system-window bottom adds to the stable bottom.
                int stableBottom = staticInsets != null ? staticInsets.bottom : platformInsets.getStableInsetBottom();
                int ime = platformInsets.getSystemWindowInsetBottom() - stableBottom;
                return ime > 0 ? InsetsCompat.of(0, 0, 0, ime) : InsetsCompat.NONE;
            }
            case SYSTEM_GESTURES:
                return getSystemGestureInsets();
            case MANDATORY_SYSTEM_GESTURES:
                return getMandatoryGestureInsets();
            case TAPPABLE_ELEMENT:
                return getTappableInsets();
            case DISPLAY_CUTOUT: {
                DisplayCutout cutout = platformInsets.getDisplayCutout();
                return cutout == null ? InsetsCompat.NONE : InsetsCompat.of(cutout.getSafeInsetLeft(),
                        cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
            default:
                return InsetsCompat.NONE;
        }
    }

    /** The union (edge-wise maximum) of the insets of every type in the mask. */
    public InsetsCompat getInsets(int typeMask) {
        InsetsCompat result = InsetsCompat.NONE;
        for (int type = STATUS_BARS; type <= DISPLAY_CUTOUT; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = InsetsCompat.max(result, insetsForType(type));
            }
        }
        return result;
    }

    /** Visibility is not tracked before API 30, so this is getInsets; the keyboard has no such query. */
    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        if ((typeMask & IME) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return getInsets(typeMask);
    }

    /** Bars, keyboard and cutout count as visible when they inset the window; the other types always do. */
    public boolean isVisible(int typeMask) {
        for (int type = STATUS_BARS; type <= DISPLAY_CUTOUT; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            boolean tracked = type == STATUS_BARS || type == NAVIGATION_BARS || type == IME || type == DISPLAY_CUTOUT;
            if (tracked && insetsForType(type).equals(InsetsCompat.NONE)) {
                return false;
            }
        }
        return true;
    }
}
