package unnamed;

import android.view.View;

public final class RenderEffectHelper {

    public static final RenderEffectHelper INSTANCE = new RenderEffectHelper();

    public final void applyRenderEffect(View view, wt3 effect) {
        // setRenderEffect needs API 31; a null effect clears the view's effect.
        view.setRenderEffect(effect != null ? effect.a() : null);
    }
}
