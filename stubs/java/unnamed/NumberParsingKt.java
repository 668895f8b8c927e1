// Holder for `NumberParsingKt`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's StringsKt (kotlin.text.StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsingKt {
    private NumberParsingKt() {
    }

    public static Integer parseIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
}
