// Stand-in for Jetpack Compose UI's TextUnitKt (not served here): `Number.sp` / `.em`.
// `b` is the obfuscated name of getSp(Int) the recovered code calls (wj5.b).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long getSp(float value) {
        return TextUnit.pack(TextUnit.SP, value);
    }

    public static long getSp(int value) {
        return getSp((float) value);
    }

    public static long getSp(double value) {
        return getSp((float) value);
    }

    public static long getEm(float value) {
        return TextUnit.pack(TextUnit.EM, value);
    }

    public static long b(int value) { return getSp(value); }
}
