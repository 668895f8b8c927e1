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
public final class AlbumSortOptionUpdate implements Function2<Composer, Integer, Unit> {
    private final int variant;
    private final Object[] a;

    private AlbumSortOptionUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code AlbumSortOption} (line 4645). */
    public AlbumSortOptionUpdate(Object a0, SortOrder a1, boolean a2, boolean a3, Function1 a4, Function0 a5, Function1 a6, Function0 a7, boolean a8, int a9) {
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                AlbumPickerComposables.AlbumSortOption(arg(a[0]), (SortOrder) a[1], ((Boolean) a[2]).booleanValue(), ((Boolean) a[3]).booleanValue(), (Function1) a[4], (Function0) a[5], (Function1) a[6], (Function0) a[7], ((Boolean) a[8]).booleanValue(), composer, ((Number) a[9]).intValue() | 1);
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
