// Restart block of AlbumPickerComposables: re-runs the composable with its last arguments.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes its composable with the same arguments and the changed flags marked forced. */
public final class ItemImageUpdate implements Function2<Composer, Integer, Unit> {
    private final int variant;
    private final Object[] a;

    private ItemImageUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code ItemImage} (line 3485). */
    public ItemImageUpdate(MediaItem2 a0, Modifier a1, int a2, int a3) {
        this(0, new Object[]{a0, a1, a2, a3});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                AlbumPickerComposables.ItemImage((MediaItem2) a[0], (Modifier) a[1], composer, ((Number) a[2]).intValue() | 1);
                break;
            default:
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
