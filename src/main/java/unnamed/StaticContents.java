package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * The search screens' fixed slot contents, made once (the compiler's singleton lambdas): the
 * search field's placeholder and the trailing icon of a label or recent-search row.
 */
public final class StaticContents {
    private StaticContents() {
    }

    /** The empty search field's hint: "Search" in the variant colour. */
    public static final ComposableLambdaImpl PLACEHOLDER = ComposableLambdaKt.composableLambdaInstance(-1907362412, false,
            (Function2<Composer, Integer, Unit>) (c, changed) -> {
                String hint = StringResources_androidKt.stringResource(R.string.search_title, c, 0);
                TextKt.Text(hint, null, ((ColorScheme) c.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, c, 0, 0, 131066);
                return Unit.INSTANCE;
            });

    /** The row's trailing button icon (a north-west arrow, as search suggestions show). */
    public static final ComposableLambdaImpl BUTTON_ICON = ComposableLambdaKt.composableLambdaInstance(-1907362413, false,
            (Function2<Composer, Integer, Unit>) (c, changed) -> {
                IconKt.Icon(IconsKt.materialIcon("Rounded.NorthWest", false), null, null,
                        ((ColorScheme) c.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, c, 0, 4);
                return Unit.INSTANCE;
            });

    /** The albums screens' empty state (AnimatedVisibility content): "Nothing to show" in the variant colour. */
    public static final ComposableLambdaImpl emptyState = ComposableLambdaKt.composableLambdaInstance(-1907362414, false,
            (Function3<Object, Composer, Integer, Unit>) (scope, c, changed) -> {
                String text = StringResources_androidKt.stringResource(R.string.media_empty, c, 0);
                TextKt.Text(text, null, ((ColorScheme) c.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, c, 0, 0, 131066);
                return Unit.INSTANCE;
            });

    /** A section header's trailing icon button content: a chevron pointing into the section. */
    public static final ComposableLambdaImpl SECTION_ARROW = ComposableLambdaKt.composableLambdaInstance(-1907362415, false,
            (Function2<Composer, Integer, Unit>) (c, changed) -> {
                IconKt.Icon(IconsKt.materialIcon("AutoMirrored.Rounded.KeyboardArrowRight", true), null, null,
                        ((ColorScheme) c.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, c, 0, 4);
                return Unit.INSTANCE;
            });
}
