// Stand-in for Jetpack Compose Foundation's LazyGridDslKt (not served here): LazyVerticalGrid emits
// one node and composes ALL its items inside it. The 8-parameter form is the one the recovered code
// calls (R8 dropped reverseLayout); the defaults mask keeps the real numbering (2 modifier, 4 state,
// 8 contentPadding, 16 reverseLayout, 32 verticalArrangement, 64 horizontalArrangement,
// 128 flingBehavior, 256 userScrollEnabled).
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyLayoutIntervals;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyGridDslKt {
    private LazyGridDslKt() {
    }

    /**
     * flingBehavior and changed are never used here, unlike Compose, which skips on unchanged
     * arguments and passes the fling behavior on.
     */
    public static void LazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        modifier = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        if ((defaults & 4) != 0 || state == null) {
            state = LazyGridStateKt.rememberLazyGridState(composer);
        }
        LazyLayoutIntervals items = new LazyLayoutIntervals();
        content.invoke(items);
        // reverseDirection is always false and the fling behavior null here, unlike Compose, which
        // takes them from reverseLayout and the caller.
        Modifier scrollable = ScrollableKt.scrollable(modifier, state, Orientation.Vertical, (defaults & 256) != 0 || userScrollEnabled, false, null);
        // columns is only recorded on the node and nothing is sized from it, unlike Compose, which
        // resolves it against the available width to place the items in cells.
        composer.startNode("LazyVerticalGrid", ComposedModifierKt.materialize(composer, scrollable), "state", state, "columns", columns,
                "contentPadding", (defaults & 8) != 0 || contentPadding == null ? PaddingKt.PaddingValues(0f) : contentPadding,
                "verticalArrangement", (defaults & 32) != 0 || verticalArrangement == null ? Arrangement.Top : verticalArrangement,
                "horizontalArrangement", (defaults & 64) != 0 || horizontalArrangement == null ? Arrangement.Start : horizontalArrangement, "count", items.getSize());
        items.composeAll(composer, LazyGridItemScope.INSTANCE);
        composer.end(true);
    }

    // Names other recovered files call LazyVerticalGrid under (LazyGrids.grid / verticalGrid, LazyGridView.grid, LazyGridSection.show).
    public static void grid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static void verticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static void show(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
