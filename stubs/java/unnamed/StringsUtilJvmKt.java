// Holder for `StringsUtilJvmKt`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's StringsKt (kotlin.text.StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public final class StringsUtilJvmKt {
    private StringsUtilJvmKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
