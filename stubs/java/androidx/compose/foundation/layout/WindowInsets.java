// Stand-in for Jetpack Compose Foundation's WindowInsets (not served here): an inset on each side,
// in pixels. Companion is the receiver of the WindowInsets.ime / systemBars ... getters
// (WindowInsets_androidKt).
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface WindowInsets {
    Companion Companion = new Companion();

    int getLeft(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);

    final class Companion {
        private Companion() {
        }
    }
}
