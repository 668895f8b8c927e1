package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas without captured values (Compose's ComposableSingletons). headerContent is the
 * badge in the round surface before the tag list's title (GalleryContentLambda case 8): a "#".
 */
public final class HeaderSingletons {
    private HeaderSingletons() {
    }

    public static final Function2 headerContent = (Function2<Object, Object, Object>) (composer, changed) -> {
        TextKt.Text("#", PaddingKt.padding(Modifier.Companion, 10.0F), 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, true, 0, 0, null, (Composer) composer, 0, 0, 65540);
        return Unit.INSTANCE;
    };
}
