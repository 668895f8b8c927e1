// Stand-in for Jetpack Compose UI's MeasureScope (not served here): the density a layout is measured
// with. Only the type (LayoutModifierImpl); nothing is measured by the stand-in Compose.
package androidx.compose.ui.layout;

import androidx.compose.ui.unit.Density;

public interface MeasureScope extends Density {
}
