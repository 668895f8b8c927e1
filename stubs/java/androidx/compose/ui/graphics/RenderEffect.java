// Stand-in for Jetpack Compose UI's RenderEffect (not served here): wraps the platform RenderEffect
// (API 31), made once by the subclass and cached.
package androidx.compose.ui.graphics;

public abstract class RenderEffect {
    private android.graphics.RenderEffect internalRenderEffect;

    protected abstract android.graphics.RenderEffect createRenderEffect();

    public final android.graphics.RenderEffect asAndroidRenderEffect() {
        android.graphics.RenderEffect effect = internalRenderEffect;
        if (effect == null) {
            effect = createRenderEffect();
            internalRenderEffect = effect;
        }
        return effect;
    }

    /** asAndroidRenderEffect under the name the recovered code calls. */
    public final android.graphics.RenderEffect a() {
        return asAndroidRenderEffect();
    }
}
