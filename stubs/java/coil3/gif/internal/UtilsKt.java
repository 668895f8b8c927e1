// Stand-in for Coil 3's animatable2CallbackOf (coil3.gif.internal, not served here): the
// AnimatedImageDrawable callback that runs a request's onAnimationStart / onAnimationEnd.
package coil3.gif.internal;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function0;

public final class UtilsKt {
    private UtilsKt() {
    }

    public static Animatable2.AnimationCallback animatable2CallbackOf(Function0<?> onStart, Function0<?> onEnd) {
        return new Animatable2.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                if (onStart != null) onStart.invoke();
            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                if (onEnd != null) onEnd.invoke();
            }
        };
    }
}
