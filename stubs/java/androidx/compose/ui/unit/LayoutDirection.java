// Stand-in for Jetpack Compose UI's LayoutDirection (not served here).
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
