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
public final class GroupedItemsUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Selects which composable to restart; only 0 exists, and any other value throws when the
     * block runs.
     */
    private final int variant;
    /**
     * Holds the arguments boxed in parameter order; index 12 is the caller's changed bits and
     * index 13 is its defaults mask.
     */
    private final Object[] a;

    private GroupedItemsUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code GroupedItemsSection} (line 1178). */
    public GroupedItemsUpdate(String a0, List a1, List a2, List a3, Set a4, boolean a5, int a6, float a7, boolean a8, Function1 a9, Function0 a10, Modifier a11, int a12, int a13) {
        // The int, float and boolean arguments are autoboxed here, which is why invoke unboxes
        // them through Boolean and Number casts.
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                // Only bit 0 of the stored changed value is set, so a stored 6 is passed as 7. The
                // defaults mask at index 13 is passed unchanged, so parameters that used their
                // defaults still use them.
                AlbumPickerComposables.GroupedItemsSection((String) a[0], (List) a[1], (List) a[2], (List) a[3], (Set) a[4], ((Boolean) a[5]).booleanValue(), ((Number) a[6]).intValue(), ((Number) a[7]).floatValue(), ((Boolean) a[8]).booleanValue(), (Function1) a[9], (Function0) a[10], (Modifier) a[11], composer, ((Number) a[12]).intValue() | 1, ((Number) a[13]).intValue());
                break;
            default:
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
