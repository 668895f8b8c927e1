// Holder for `DividerComposable`, a name the recovered code calls only statically: its members are
// one-line delegates to Compose runtime's CompositionLocalProvider (androidx.compose.runtime.CompositionLocalKt).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class DividerComposable {
    private DividerComposable() {
    }

    public static void provide(ProvidedValue<?> value, Function2 content, Composer composer, int changed) { CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed); }

    public static void provide(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) { CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed); }
}
