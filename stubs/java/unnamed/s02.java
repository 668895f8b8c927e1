// Holder for `s02`, a name the recovered code calls only statically: its members are one-line
// delegates to the R8-merged class unnamed.ObjectsEquality (kotlin's Intrinsics.areEqual and Compose's stringResource).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class s02 {
    private s02() {
    }

    public static boolean a(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static String g(int id, Composer composer) { return ObjectsEquality.stringResource(id, composer); }
    public static String h(int id, Object[] args, Composer composer) { return ObjectsEquality.formattedStringResource(id, args, composer); }
}
