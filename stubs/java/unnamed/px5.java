// Holder under the recovered name `px5`: it stands for Compose Foundation's ScrollKt
// (c = rememberScrollState(), d = verticalScroll(modifier, state)).
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class px5 {
    private px5() {
    }

    public static ScrollState c(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }

    public static Modifier d(Modifier modifier, ScrollState state) { return ScrollKt.verticalScroll(modifier, state); }
}
