// Stand-in for Jetpack Compose UI's PointerEventKt (not served here): the change helpers.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.geometry.Offset;

public final class PointerEventKt {
    private PointerEventKt() {
    }

    public static boolean changedToDown(PointerInputChange c) {
        return !c.isConsumed() && !c.previousPressed && c.pressed;
    }

    public static boolean changedToDownIgnoreConsumed(PointerInputChange c) {
        return !c.previousPressed && c.pressed;
    }

    public static boolean changedToUp(PointerInputChange c) {
        return !c.isConsumed() && c.previousPressed && !c.pressed;
    }

    public static boolean changedToUpIgnoreConsumed(PointerInputChange c) {
        return c.previousPressed && !c.pressed;
    }

    public static long positionChange(PointerInputChange c) {
        return c.isConsumed() ? Offset.Zero : Offset.minus(c.position, c.previousPosition);
    }

    public static boolean positionChanged(PointerInputChange c) {
        return !c.isConsumed() && c.position != c.previousPosition;
    }
}
