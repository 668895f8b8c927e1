// Stand-in for Jetpack Compose Foundation's PaddingValues (not served here). `bottom()` is the name
// some recovered code calls calculateBottomPadding() under.
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingValues {
    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateBottomPadding();

    default float bottom() {
        return calculateBottomPadding();
    }
}
