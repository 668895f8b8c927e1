/*
 * Draws the children of a FlowRow. For kind 1 it reads the theme's colour scheme once, then draws
 * one pill-shaped Surface per element of items, in the secondary-container colours, holding that
 * element's text on a single line.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * FlowRow contents, by kind. Kind 1 (GalleryContentLambda case 8, the tag list): one rounded chip
 * per item (all items, or the search results while searching), showing its text. No other kind is
 * used yet.
 */
public final class FlowItemsLambda implements Function3 {
    public final List items;
    public final MutableState searchResults;
    public final MutableState searchActive;
    /**
     * Selects what invoke draws; only 1 is handled, and any other value throws when invoked.
     */
    public final int kind;

    public FlowItemsLambda(List items, MutableState searchResults, MutableState searchActive, int kind) {
        this.items = items;
        this.searchResults = searchResults;
        this.searchActive = searchActive;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 1: {
                // Read once before the loop so every chip uses the same colours.
                ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
                for (Object item : (List<?>) this.items) {
                    // Computed outside the label lambda so each chip shows its own element; a null
                    // element shows as "null".
                    String text = String.valueOf(item);
                    // Keyed by the element itself, so a chip's composition follows its element
                    // when the list is reordered; it is closed by endMovableGroup after the
                    // Surface.
                    composer.startMovableGroup(-1295113590, item);
                    Function2 label = (Function2<Object, Object, Object>) (c, k) -> {
                        TextKt.Text(text, PaddingKt.padding(Modifier.Companion, 12.0F, 6.0F), 0L, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, (Composer) c, 0, 0, 65540);
                        return Unit.INSTANCE;
                    };
                    // A RoundedCornerShape of 50 percent rounds both ends fully, giving the pill
                    // outline; the label inside has 12 horizontal and 6 vertical padding.
                    SurfaceKt.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(50), colors.secondaryContainer, colors.onSecondaryContainer, 0.0F, 0.0F, null, label, composer, 0, 113);
                    composer.endMovableGroup();
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached for every kind except 1.
                throw new IllegalStateException("FlowItemsLambda has no kind " + this.kind);
        }
    }
}
