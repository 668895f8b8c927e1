package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The recovered name of a ComposableSingletons holder: `x` is the content of AlbumSortOption's
 * animated sort-order label, the name of the current SortOrder; `sortDirection` the content of its
 * reverse button's animated icon (SortIconContentLambda variant 1, ComposableLambdas.sortDirectionContent):
 * an up arrow while reversed, else a down arrow.
 */
public final class h15 {
    private h15() {
    }

    public static final ComposableLambdaImpl x = new ComposableLambdaImpl(-1523311098, false,
            (Function4<AnimatedContentScope, Object, Composer, Integer, Unit>) (scope, order, composer, changed) -> {
                TextKt.Text(((SortOrder) order).name(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            });

    public static final ComposableLambdaImpl sortDirection = new ComposableLambdaImpl(-860737873, false,
            (Function4<AnimatedContentScope, Object, Composer, Integer, Unit>) (scope, reversed, composer, changed) -> {
                boolean up = (Boolean) reversed;
                IconKt.Icon(IconsKt.materialIcon(up ? "Rounded.ArrowUpward" : "Rounded.ArrowDownward", false),
                        up ? "Ascending" : "Descending", Modifier.Companion, 0L, composer, 0, 8);
                return Unit.INSTANCE;
            });
}
