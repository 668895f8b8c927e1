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
public final class ScreenRestarter implements Function2<Composer, Integer, Unit> {
    /**
     * Only 0 is used, set by the public constructor, and it selects renderSortedItems.
     */
    private final int variant;
    /**
     * Holds the arguments in call order, with the last two entries being int flags boxed as
     * Integer.
     */
    private final Object[] a;

    private ScreenRestarter(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code renderSortedItems} (line 7779). */
    public ScreenRestarter(GalleryViewModel a0, PaddingValues a1, String a2, Function0 a3, Function1 a4, int a5, int a6) {
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed in at restart is ignored; the stored flags are used instead.
        switch (variant) {
            case 0:
                // Only the first of the two ints gets the forced bit, while the second is passed
                // exactly as stored; for example, a stored 4 and 2 arrive as 5 and 2.
                AlbumPickerComposables.renderSortedItems((GalleryViewModel) a[0], (PaddingValues) a[1], (String) a[2], (Function0) a[3], (Function1) a[4], composer, ((Number) a[5]).intValue() | 1, ((Number) a[6]).intValue());
                break;
            default:
                // Unreachable through the public constructor, which always stores variant 0.
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
