// Holder for `TextUtilsKt`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's StringsKt (kotlin.text.StringsKt).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextUtilsKt {
    private TextUtilsKt() {
    }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static boolean sameText(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static String trimEnd(String text, char... chars) { return StringsKt.trimEnd(text, chars); }
    public static List<String> split(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }
    public static String substringAfterLast(String text, char delimiter, String missing) { return StringsKt.substringAfterLast(text, delimiter, missing); }
}
