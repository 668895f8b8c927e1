// Holder for `TextMatching`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's StringsKt (kotlin.text.StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatching {
    private TextMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
}
