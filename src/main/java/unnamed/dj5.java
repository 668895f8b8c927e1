package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recovered name of a ComposableSingletons holder: `d` is the icon of the search screen's
 * top-bar back button (ComposeLambdaSwitch case 1), the close icon the screen's bar shows.
 */
public final class dj5 {
    private dj5() {
    }

    // The group key is this project's own (the compiled key is not recovered).
    public static final ComposableLambdaImpl d = new ComposableLambdaImpl(-1785437129, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                IconKt.Icon(RoundedIconsKt.getClose(Icons.Rounded.INSTANCE), null, null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            });
}
