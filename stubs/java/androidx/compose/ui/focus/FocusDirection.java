// Stand-in for Jetpack Compose UI's FocusDirection (a value class over an int, not served here):
// the directions FocusManager.moveFocus takes, with the real values.
package androidx.compose.ui.focus;

public final class FocusDirection {
    private FocusDirection() {
    }

    public static final int Next = 1;
    public static final int Previous = 2;
    public static final int Left = 3;
    public static final int Right = 4;
    public static final int Up = 5;
    public static final int Down = 6;
    public static final int Enter = 7;
    public static final int Exit = 8;
}
