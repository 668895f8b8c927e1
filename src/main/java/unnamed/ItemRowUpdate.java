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
public final class ItemRowUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * 0 restarts AlbumCard and 1 restarts ItemRow, decided by which public constructor built the
     * object. Any other value throws in invoke.
     */
    private final int variant;
    /**
     * Arguments in constructor order. The two variants store different layouts in this array, and
     * each case in invoke reads its own layout back by index.
     */
    private final Object[] a;

    private ItemRowUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code AlbumCard} (line 502). */
    public ItemRowUpdate(MediaItem2 a0, int a1, Function0 a2, int a3) {
        // The int arguments are boxed here and read back through Number.intValue.
        this(0, new Object[]{a0, a1, a2, a3});
    }

    /** Restarts {@code ItemRow} (line 2101). */
    public ItemRowUpdate(MediaItem a0, boolean a1, Function0 a2, int a3, int a4) {
        // The boolean is boxed here and read back through Boolean.booleanValue.
        this(1, new Object[]{a0, a1, a2, a3, a4});
    }

    /**
     * The Integer from the runtime is ignored; the stored flags drive the call.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                // Bit 0 is set on the stored flags so the restarted card runs instead of skipping;
                // for example, a stored 6 becomes 7.
                AlbumPickerComposables.AlbumCard((MediaItem2) a[0], ((Number) a[1]).intValue(), (Function0) a[2], composer, ((Number) a[3]).intValue() | 1);
                break;
            case 1:
                // Same forcing as for the card: bit 0 of the stored flags is set before ItemRow is
                // called again.
                AlbumPickerComposables.ItemRow((MediaItem) a[0], ((Boolean) a[1]).booleanValue(), (Function0) a[2], composer, ((Number) a[3]).intValue() | 1);
                break;
            default:
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
