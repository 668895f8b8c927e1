// Holder for `q63`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's Updater (androidx.compose.runtime.Updater) and two bodies the compiler inlines around it: `f` a string resource read in a replace group, `n` three group ends.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class q63 {
    private q63() {
    }

    public static void l(int hash, Composer composer, int value, Function2 setter) { Updater.l(hash, composer, value, setter); }
    public static String f(Composer composer, int key, int id, Composer resources, boolean isNode) {
        composer.W(key);
        String text = ObjectsEquality.stringResource(id, resources);
        composer.q(isNode);
        return text;
    }
    /** kotlin.jvm.internal.Intrinsics.compare (MutatorMutex's priority check). */
    public static int c(int a, int b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }
    public static void n(Composer composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }
}
