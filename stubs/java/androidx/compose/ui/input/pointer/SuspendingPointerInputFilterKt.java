// Stand-in for Jetpack Compose UI's SuspendingPointerInputFilterKt (not served here):
// Modifier.pointerInput(keys..., block). The block runs once the node is composed (see
// SuspendPointerInputElement / SuspendingPointerInputModifierNodeImpl).
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class SuspendingPointerInputFilterKt {
    private SuspendingPointerInputFilterKt() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key1, Function2 block) {
        return modifier.then(new SuspendPointerInputElement(key1, null, null, block));
    }

    public static Modifier pointerInput(Modifier modifier, Object key1, Object key2, Function2 block) {
        return modifier.then(new SuspendPointerInputElement(key1, key2, null, block));
    }

    public static Modifier pointerInput(Modifier modifier, Object[] keys, Function2 block) {
        return modifier.then(new SuspendPointerInputElement(null, null, keys, block));
    }
}
