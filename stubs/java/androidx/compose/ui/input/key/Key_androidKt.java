// Stand-in for Jetpack Compose UI's Key_androidKt (not served here): Key(nativeKeyCode), the
// inline Key value of an Android KeyEvent key code (the code in the upper 32 bits).
package androidx.compose.ui.input.key;

public final class Key_androidKt {
    private Key_androidKt() {
    }

    public static long Key(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static int getNativeKeyCode(long key) {
        return (int) (key >> 32);
    }
}
