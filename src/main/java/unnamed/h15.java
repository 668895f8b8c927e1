package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The recovered name of a ComposableSingletons holder: `x` is the content of AlbumSortOption's
 * animated sort-order label, the name of the current SortOrder.
 */
public final class h15 {
    private h15() {
    }

    public static final ComposableLambdaImpl x = new ComposableLambdaImpl(-1523311098, false,
            (Function4<AnimatedContentScope, Object, Composer, Integer, Unit>) (scope, order, composer, changed) -> {
                TextKt.Text(((SortOrder) order).name(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            });
}
