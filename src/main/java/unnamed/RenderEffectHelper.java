/*
 * Sets a View's render effect from a compose RenderEffect, converting it with effect.a(), and
 * clears it when effect is null.
 */
package unnamed;

import androidx.compose.ui.graphics.RenderEffect;
import android.view.View;

public final class RenderEffectHelper {

    public static final RenderEffectHelper INSTANCE = new RenderEffectHelper();

    public final void applyRenderEffect(View view, RenderEffect effect) {
        view.setRenderEffect(effect != null ? effect.a() : null);
    }
}
