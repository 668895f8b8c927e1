// Stand-in for an R8-merged class of the recovered code (no library counterpart of its own): it
// holds kotlin's Intrinsics.areEqual and Compose's stringResource helpers, which R8 put in one
// class. areEqual and its other names delegate to kotlin.jvm.internal.Intrinsics.areEqual; the
// string helpers to androidx.compose.ui.res.StringResources_androidKt. `s02` is the obfuscated
// name of the same class (a = areEqual, g = stringResource, h = stringResource with arguments).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectsEquality {
    private ObjectsEquality() {
    }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equal(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean equals(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean a(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static String stringResource(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }
    public static String g(int id, Composer composer) { return stringResource(id, composer); }
    public static String stringRes(int id, Composer composer) { return stringResource(id, composer); }
    public static String getString(int id, Composer composer) { return stringResource(id, composer); }

    public static String formattedStringResource(int id, Object[] args, Composer composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }
    public static String stringResource(int id, Object[] args, Composer composer) { return formattedStringResource(id, args, composer); }
    public static String h(int id, Object[] args, Composer composer) { return formattedStringResource(id, args, composer); }
    public static String getFormattedString(int id, Object[] args, Composer composer) { return formattedStringResource(id, args, composer); }
    public static String stringResourceFormat(int id, Object[] args, Composer composer) { return formattedStringResource(id, args, composer); }
}
