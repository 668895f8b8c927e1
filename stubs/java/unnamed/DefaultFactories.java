// Holder for `DefaultFactories`, a name the recovered code reads only statically: the default
// factory of Material3's LocalAbsoluteTonalElevation (`compositionLocalOf { 0.dp }`).
package unnamed;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;

public final class DefaultFactories {
    private DefaultFactories() {
    }

    public static final Function0<Dp> ELEVATION_DEFAULT = () -> new Dp(0.0f);
}
