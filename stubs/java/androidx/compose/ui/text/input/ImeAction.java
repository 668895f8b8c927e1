// Stand-in for Jetpack Compose UI's ImeAction (a value class over an int, not served here): the
// IME actions with the real values.
package androidx.compose.ui.text.input;

public final class ImeAction {
    private ImeAction() {
    }

    public static final int Unspecified = -1;
    public static final int Default = 1;
    public static final int None = 0;
    public static final int Go = 2;
    public static final int Search = 3;
    public static final int Send = 4;
    public static final int Previous = 5;
    public static final int Next = 6;
    public static final int Done = 7;
}
