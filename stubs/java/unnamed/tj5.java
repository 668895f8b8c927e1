// Holder under the recovered name `tj5`: it stands for Compose runtime's EffectsKt
// (c = LaunchedEffect(key), e = LaunchedEffect(key1, key2, key3), g = SideEffect).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class tj5 {
    private tj5() {
    }

    public static void c(Composer composer, Function2 block, Object key) { EffectsKt.c(composer, block, key); }

    public static void g(Function0<Unit> effect, Composer composer) { EffectsKt.g(effect, composer); }

    public static void e(Object key1, Object key2, Object key3, Function2 block, Composer composer) { EffectsKt.e(key1, key2, key3, block, composer); }
}
