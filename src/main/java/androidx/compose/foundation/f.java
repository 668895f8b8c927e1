package androidx.compose.foundation;

import unnamed.ComposableContent;
import unnamed.Composer;
import unnamed.FunctionBase;
import unnamed.Modifier2;
import unnamed.ScrollOrientation;
import unnamed.ScrollPosition;
import unnamed.ScrollableModifiers;
import unnamed.SuspendAction;

/** Composed vertical scroll for a given scroll position. */
public final class f extends FunctionBase implements ComposableContent {
    public final ScrollPosition l;

    public f(ScrollPosition scrollPosition) {
        super(3);
        this.l = scrollPosition;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(1478351300);
        ScrollPosition scrollState = this.l;
        ScrollSemanticsElement element = new ScrollSemanticsElement(scrollState);
        SuspendAction flingBehavior = scrollState.interactions;
        // Chaining order is the semantics element, then the vertical scrollable built on it, then
        // the layout element. The position's interactions are passed into scrollable.
        Modifier2 result = ScrollableModifiers.scrollable(element, scrollState, ScrollOrientation.Vertical, true, null, flingBehavior, null, composer, 64).then(new ScrollingLayoutElement(scrollState));
        composer.endGroup(false);
        return result;
    }
}
