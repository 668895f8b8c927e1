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
public final class ItemsSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final int variant;
    private final Object[] a;

    private ItemsSectionUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code ItemsSection} (line 1669). */
    public ItemsSectionUpdate(MediaGroup a0, ArrayList a1, List a2, int a3, PaddingValues a4, Function0 a5, Function1 a6, Function1 a7, Function1 a8, Function0 a9, Function1 a10, Map a11, Function1 a12, Function1 a13, Function1 a14, Function1 a15, Object a16, int a17) {
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                AlbumPickerComposables.ItemsSection((MediaGroup) a[0], (ArrayList) a[1], (List) a[2], ((Number) a[3]).intValue(), (PaddingValues) a[4], (Function0) a[5], (Function1) a[6], (Function1) a[7], (Function1) a[8], (Function0) a[9], (Function1) a[10], (Map) a[11], (Function1) a[12], (Function1) a[13], (Function1) a[14], (Function1) a[15], arg(a[16]), composer, ((Number) a[17]).intValue() | 1);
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
