// Stand-in for Jetpack Compose UI's Measurable (not served here): a child that can be measured.
// Only the type (LayoutModifierImpl); nothing is measured by the stand-in Compose.
package androidx.compose.ui.layout;

public interface Measurable {
}
