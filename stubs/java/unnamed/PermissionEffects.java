// Holder for `PermissionEffects`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's EffectsKt (androidx.compose.runtime.EffectsKt): `launcherEffect` is DisposableEffect.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

public final class PermissionEffects {
    private PermissionEffects() {
    }

    public static void launcherEffect(Object key, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
