/*
 * Static helpers for the search screens' icon buttons. search and close return the rounded
 * Material icon vectors, and button wraps an icon and its description in an IconButton, always
 * enabled, that calls onClick.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** An icon button of the search screens: the icon (with its description) in a Material3 IconButton. */
final class SearchIcons {
    private SearchIcons() {
    }

    static ImageVector search() {
        return RoundedIconsKt.getSearch(Icons.Rounded.INSTANCE);
    }

    static ImageVector close() {
        return RoundedIconsKt.getClose(Icons.Rounded.INSTANCE);
    }

    /**
     * The description may be null, as SearchBarActions passes it. The icon is drawn in the
     * caller's composition through the given composer.
     */
    static void button(Function0 onClick, ImageVector icon, String description, Composer composer) {
        Function2<Composer, Integer, Unit> content = (c, changed) -> {
            IconKt.Icon(icon, description, null, 0L, c, 0, 12);
            return Unit.INSTANCE;
        };
        IconButtonKt.IconButton(onClick, null, true, null, content, composer, 0, 14);
    }
}
