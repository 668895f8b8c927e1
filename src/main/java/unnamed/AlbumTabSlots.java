// App helpers of the albums tab's content lambdas (SectionListBuilder, the trash
// sheet's header and grid, the all-albums grid and list): the Java forms of the slots they fill.
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class AlbumTabSlots {
    private AlbumTabSlots() {
    }

    /** The title bars' icon button (GalleryUiComponents.ActionButton) with the named material icon. */
    static void iconButton(String icon, boolean autoMirror, String description, Function0 onClick, Composer composer) {
        GalleryUiComponents.ActionButton(onClick, (Function2) (c, k) -> {
            IconKt.Icon(IconsKt.materialIcon(icon, autoMirror), description, null, 0L, (Composer) c, 0, 12);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** A lazy item's content (item scope, composer, changed) drawing [body]. */
    static Function3 item(Consumer<Composer> body) {
        return (Function3) (scope, c, k) -> {
            body.accept((Composer) c);
            return Unit.INSTANCE;
        };
    }

    /** A click running [action]. */
    static Function0<Unit> action(Runnable action) {
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }
}
