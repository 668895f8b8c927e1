// Stand-in for Material3's MenuPosition (not served here): where a dropdown menu is placed. A
// Horizontal position is computed from the anchor's bounds, the window size (a packed IntSize:
// width in the high 32 bits), the menu's width and the layout direction; the recovered code
// (HorizontalAlignBias, the window-margin position) names `position` `a`.
package androidx.compose.material3;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class MenuPosition {
    private MenuPosition() {
    }

    public interface Horizontal {
        int a(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
    }
}
