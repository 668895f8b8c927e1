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
public final class CreateDialogRestart implements Function2<Composer, Integer, Unit> {
    private final int variant;
    private final Object[] a;

    private CreateDialogRestart(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code CreateDialog} (line 3856). */
    public CreateDialogRestart(Object a0, List a1, Function0 a2, Function1 a3, Function1 a4, int a5) {
        this(0, new Object[]{a0, a1, a2, a3, a4, a5});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                AlbumPickerComposables.CreateDialog(arg(a[0]), (List) a[1], (Function0) a[2], (Function1) a[3], (Function1) a[4], composer, ((Number) a[5]).intValue() | 1);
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
