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
public final class SelectableItemUpdate implements Function2<Composer, Integer, Unit> {
    private final int variant;
    private final Object[] a;

    private SelectableItemUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code SelectableItem} (line 3635). */
    public SelectableItemUpdate(Modifier a0, boolean a1, Object a2, String a3, Function0 a4, int a5) {
        this(0, new Object[]{a0, a1, a2, a3, a4, a5});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                AlbumPickerComposables.SelectableItem((Modifier) a[0], ((Boolean) a[1]).booleanValue(), arg(a[2]), (String) a[3], (Function0) a[4], composer, ((Number) a[5]).intValue() | 1);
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
