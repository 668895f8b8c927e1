// Stand-in for Jetpack Compose UI's MeasureResult (not served here): what a measure block returns.
// Only the type (LayoutModifierImpl); nothing is measured by the stand-in Compose.
package androidx.compose.ui.layout;

public interface MeasureResult {
}
