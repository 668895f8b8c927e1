// Holder for `FloatUtils`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's StringsKt.toDoubleOrNull (kotlin.text.StringsKt): `isValidFloat` tells whether the text parses as a number.
package unnamed;

import kotlin.text.StringsKt;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean isValidFloat(String text) { return StringsKt.toDoubleOrNull(text) != null; }
}
