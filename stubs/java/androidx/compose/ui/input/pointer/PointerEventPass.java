// Stand-in for Jetpack Compose UI's PointerEventPass (not served here). Each fed event is delivered
// once, whatever pass a handler awaits.
package androidx.compose.ui.input.pointer;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
