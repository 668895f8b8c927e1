// Stand-in for Jetpack Compose Foundation's PaddingValues (not served here). The one-line top / bottom
// forms are names other recovered files call calculateTopPadding() / calculateBottomPadding() under.
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingValues {
    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateBottomPadding();

    default float top() { return calculateTopPadding(); }
    default float topPadding() { return calculateTopPadding(); }
    default float calculateTop() { return calculateTopPadding(); }
    default float getTopPadding() { return calculateTopPadding(); }
    default float topInset() { return calculateTopPadding(); }
    default float bottom() { return calculateBottomPadding(); }
    default float bottomPadding() { return calculateBottomPadding(); }
    default float calculateBottom() { return calculateBottomPadding(); }
    default float bottomInset() { return calculateBottomPadding(); }
    default float getSpacing() { return calculateBottomPadding(); }
}
