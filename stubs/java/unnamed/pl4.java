// Holder under the recovered name `pl4`: it stands for kotlin.text.StringsKt's number parsing
// (v(radix, s) = toLongOrNull(s, radix): the recovered call gives the radix first) and comparisons
// (n = equals(a, b, ignoreCase), q = replace(s, oldChar, newChar)).
package unnamed;

import kotlin.text.StringsKt;

public final class pl4 {
    private pl4() {
    }

    public static Long v(int radix, String s) { return StringsKt.toLongOrNull(s, radix); }

    public static boolean n(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    public static String q(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }
}
