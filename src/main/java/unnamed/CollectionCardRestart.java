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
public final class CollectionCardRestart implements Function2<Composer, Integer, Unit> {
    private final int variant;
    private final Object[] a;

    private CollectionCardRestart(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code CollectionCard} (line 4240). */
    public CollectionCardRestart(Object a0, MediaItem2 a1, Modifier a2, Function0 a3, int a4, int a5) {
        this(0, new Object[]{a0, a1, a2, a3, a4, a5});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                AlbumPickerComposables.CollectionCard(arg(a[0]), (MediaItem2) a[1], (Modifier) a[2], (Function0) a[3], composer, ((Number) a[4]).intValue() | 1);
                break;
            default:
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }

    /** The argument as the composable's parameter type (inferred from the call), whatever name it carries. */
    @SuppressWarnings("unchecked")
    private static <T> T arg(Object value) {
        return (T) value;
    }
}
