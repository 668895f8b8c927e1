// Holder for `il4`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's StringsKt (kotlin.text.StringsKt).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class il4 {
    private il4() {
    }

    public static boolean G(CharSequence text) { return StringsKt.isBlank(text); }
    public static List Q(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }
    public static String a0(String text, char trimmed) { return StringsKt.trimEnd(text, new char[]{trimmed}); }
    public static boolean x(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static int F(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) { return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase); }
    public static String T(String text, char delimiter, String missing) { return StringsKt.substringAfterLast(text, delimiter, missing); }
}
