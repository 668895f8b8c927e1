// Stand-in for Jetpack Compose Foundation's LazyListStateKt (not served here).
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

public final class LazyListStateKt {
    private LazyListStateKt() {
    }

    public static LazyListState rememberLazyListState(int initialFirstVisibleItemIndex, int initialFirstVisibleItemScrollOffset, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1470655220);
        // Plain remember is used here, unlike Compose, which uses rememberSaveable so the scroll
        // position survives recreation.
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new LazyListState((defaults & 1) != 0 ? 0 : initialFirstVisibleItemIndex, (defaults & 2) != 0 ? 0 : initialFirstVisibleItemScrollOffset);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (LazyListState) state;
    }

    public static LazyListState rememberLazyListState(Composer composer) {
        return rememberLazyListState(0, 0, composer, 0, 3);
    }

    public static LazyListState remember(Composer composer) { return rememberLazyListState(composer); }
    public static LazyListState rememberListScrollState(Composer composer) { return rememberLazyListState(composer); }
}
