package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local carrying the current media selection; outside any provider, nothing is selected. */
public final class SelectionLocal {
    public static final ProvidableCompositionLocal<SelectionState> LOCAL = CompositionLocalKt.compositionLocalOf(() -> SelectionState.NONE);

    private SelectionLocal() {
    }
}
