// Holder under the recovered name `NativeKeys`: it stands for Compose UI's Key_androidKt
// (fromKeyCode = Key(nativeKeyCode)).
package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

public final class NativeKeys {
    private NativeKeys() {
    }

    public static long fromKeyCode(int nativeKeyCode) { return Key_androidKt.Key(nativeKeyCode); }
}
