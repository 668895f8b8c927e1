package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas without captured values (Compose's ComposableSingletons). buttonContent is the
 * icon of the group screen's overflow-menu button (GalleryContentLambda case 2).
 */
public final class ContentSingletons {
    private ContentSingletons() {
    }

    public static final Function2 buttonContent = (Function2<Object, Object, Object>) (composer, changed) -> {
        IconKt.Icon(RoundedIconsKt.getMoreVert(Icons.Rounded.INSTANCE), "More options", null, 0L, (Composer) composer, 48, 12);
        return Unit.INSTANCE;
    };
}
