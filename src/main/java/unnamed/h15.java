package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.res.StringResources_androidKt;
import me.alterix.gallery.R;

/**
 * The recovered name of a ComposableSingletons holder: `x` is the content of AlbumSortOption's
 * animated sort-order label, the name of the current SortOrder; `sortDirection` the content of its
 * reverse button's animated icon (SortIconContentLambda variant 1, ComposableLambdas.sortDirectionContent):
 * an up arrow while reversed, else a down arrow. `a`, `b` and `c` are the icons of the albums tab's
 * title-bar buttons (ComposeLambdaSwitch case 0): Search, New album and the overflow menu's Show more.
 */
public final class h15 {
    private h15() {
    }

    // Their group keys are this project's own (the compiled keys are not recovered).
    public static final ComposableLambdaImpl a = icon(-1490432400, "Rounded.Search", R.string.search_title);
    public static final ComposableLambdaImpl b = icon(-1490432401, "Rounded.Add", R.string.create_album);
    public static final ComposableLambdaImpl c = icon(-1490432402, "Rounded.MoreVert", R.string.show_more);

    private static ComposableLambdaImpl icon(int key, String name, int description) {
        return new ComposableLambdaImpl(key, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            IconKt.Icon(IconsKt.materialIcon(name, false), StringResources_androidKt.stringResource(description, composer, 0), null, 0L,
                    composer, 0, 12);
            return Unit.INSTANCE;
        });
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
