// Stand-in for Jetpack Compose Foundation's AspectRatioKt and OffsetKt (not served here).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class AspectRatioKt {
    private AspectRatioKt() {
    }

    /**
     * No check is made on ratio here, whereas the real aspectRatio throws unless ratio is above
     * zero.
     */
    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return modifier.then(new LayoutElements.AspectRatioElement(ratio, matchHeightConstraintsFirst));
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new LayoutElements.OffsetElement(x, y));
    }

    public static Modifier offset(Modifier modifier, Function1 offset) {
        return modifier.then(new LayoutElements.OffsetPxElement(offset));
    }
}
