// Stand-in for Jetpack Compose Foundation's LazyGridStateKt (not served here).
package androidx.compose.foundation.lazy.grid;

import androidx.compose.runtime.Composer;

public final class LazyGridStateKt {
    private LazyGridStateKt() {
    }

    public static LazyGridState rememberLazyGridState(int initialFirstVisibleItemIndex, int initialFirstVisibleItemScrollOffset, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(29186956);
        // This is a plain remember, not Compose's rememberSaveable, so the scroll position is lost
        // on recreation.
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new LazyGridState((defaults & 1) != 0 ? 0 : initialFirstVisibleItemIndex, (defaults & 2) != 0 ? 0 : initialFirstVisibleItemScrollOffset);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (LazyGridState) state;
    }

    public static LazyGridState rememberLazyGridState(Composer composer) {
        return rememberLazyGridState(0, 0, composer, 0, 3);
    }

    public static LazyGridState remember(Composer composer) { return rememberLazyGridState(composer); }
}
