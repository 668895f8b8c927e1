// Stand-in for Jetpack Compose Foundation's LazyDslKt (not served here): LazyColumn / LazyRow emit
// one node and compose ALL their items inside it. The 7-parameter forms are the ones the recovered
// code calls (R8 dropped reverseLayout); the defaults mask keeps the real parameter numbering
// (1 modifier, 2 state, 4 contentPadding, 8 reverseLayout, 16 arrangement, 32 alignment,
// 64 flingBehavior, 128 userScrollEnabled). `a` = LazyColumn.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    static void lazyList(String kind, Orientation orientation, Modifier modifier, LazyListState state, PaddingValues contentPadding, Object arrangement, Object alignment,
            boolean userScrollEnabled, Function1 content, Composer composer, int defaults) {
        modifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        if ((defaults & 2) != 0 || state == null) {
            state = LazyListStateKt.rememberLazyListState(composer);
        }
        boolean scrollEnabled = (defaults & 128) != 0 || userScrollEnabled;
        LazyLayoutIntervals items = new LazyLayoutIntervals();
        content.invoke(items);
        // Here reverseDirection is always false and the fling behavior is null, unlike Compose,
        // which derives reverseDirection from orientation, layout direction and reverseLayout, and
        // passes the caller's flingBehavior.
        Modifier scrollable = ScrollableKt.scrollable(modifier, state, orientation, scrollEnabled, false, null);
        composer.startNode(kind, ComposedModifierKt.materialize(composer, scrollable), "state", state, "contentPadding",
                (defaults & 4) != 0 || contentPadding == null ? PaddingKt.PaddingValues(0f) : contentPadding, "arrangement", arrangement, "alignment", alignment, "count", items.getSize());
        items.composeAll(composer, LazyItemScope.INSTANCE);
        composer.end(true);
    }

    /**
     * Both flingBehavior and changed are accepted but never used in this stub, so the call never
     * skips, unlike Compose, which skips on unchanged arguments and hands the fling behavior to
     * the scrollable modifier.
     */
    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        lazyList("LazyColumn", Orientation.Vertical, modifier, state, contentPadding, (defaults & 16) != 0 || verticalArrangement == null ? Arrangement.Top : verticalArrangement,
                (defaults & 32) != 0 || horizontalAlignment == null ? Alignment.Start : horizontalAlignment, userScrollEnabled, content, composer, defaults);
    }

    /**
     * As with LazyColumn, flingBehavior and changed are ignored here.
     */
    public static void LazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        lazyList("LazyRow", Orientation.Horizontal, modifier, state, contentPadding, (defaults & 16) != 0 || horizontalArrangement == null ? Arrangement.Start : horizontalArrangement,
                (defaults & 32) != 0 || verticalAlignment == null ? Alignment.Top : verticalAlignment, userScrollEnabled, content, composer, defaults);
    }

    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    // Names other recovered files call LazyColumn under (LazyColumns.column, LazyListView.list).
    public static void column(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static void list(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
