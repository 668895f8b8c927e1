// Stand-in for Jetpack Compose UI's KeyboardType (a value class over an int, not served here): the
// keyboard types with the real values.
package androidx.compose.ui.text.input;

public final class KeyboardType {
    private KeyboardType() {
    }

    public static final int Unspecified = 0;
    public static final int Text = 1;
    public static final int Ascii = 2;
    public static final int Number = 3;
    public static final int Phone = 4;
    public static final int Uri = 5;
    public static final int Email = 6;
    public static final int Password = 7;
    public static final int NumberPassword = 8;
    public static final int Decimal = 9;
}
