/*
 * Builds, at composition time, a vertically scrolling modifier driven by one ScrollState. It
 * stacks scroll semantics, scrollable gesture handling and the scrolling layout, all reading the
 * same state.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Composed vertical scroll for a given scroll position. */
public final class f extends Lambda implements Function3 {
    public final ScrollState l;

    public f(ScrollState scrollPosition) {
        super(3);
        this.l = scrollPosition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(1478351300);
        ScrollState scrollState = this.l;
        ScrollSemanticsElement element = new ScrollSemanticsElement(scrollState);
        MutableInteractionSource flingBehavior = scrollState.interactions;
        // Semantics come first, the scrollable next and ScrollingLayoutElement last; the state's
        // own interactions object is reused as the interaction source, so interactions are
        // recorded on the state itself.
        Modifier result = ScrollableKt.scrollable(element, scrollState, Orientation.Vertical, true, null, flingBehavior, null, composer, 64).then(new ScrollingLayoutElement(scrollState));
        composer.endGroup(false);
        return result;
    }
}
