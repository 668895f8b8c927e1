// Stand-in for Jetpack Compose Foundation's ScrollKt (not served here): rememberScrollState and
// vertical/horizontal scroll. verticalScroll composes the recovered androidx.compose.foundation.f.
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        int start = (defaults & 1) != 0 ? 0 : initial;
        composer.startReplaceGroup(-1464256199);
        // This is a plain remember. Compose's rememberScrollState uses rememberSaveable, so its
        // position survives recreation.
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new ScrollState(start);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (ScrollState) state;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ComposedModifierKt.composed(modifier, new f(state));
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return modifier.then(new ScrollSemanticsElement(state, false))
                .then(ScrollableKt.scrollable(Modifier.Companion, state, Orientation.Horizontal, true, false, state.internalInteractionSource))
                .then(new ScrollingLayoutElement(state, false));
    }

    public static ScrollState rememberScroll(Composer composer) { return rememberScrollState(0, composer, 0, 1); }
}
