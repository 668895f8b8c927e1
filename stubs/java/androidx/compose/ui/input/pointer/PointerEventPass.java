// Stand-in for Jetpack Compose UI's PointerEventPass (not served here). A handler gets each fed event
// once per pass, in this order (see SuspendingPointerInputModifierNodeImpl.awaitPointerEvent).
package androidx.compose.ui.input.pointer;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
