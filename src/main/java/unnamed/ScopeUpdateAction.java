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
public final class ScopeUpdateAction implements Function2<Composer, Integer, Unit> {
    private final int variant;
    private final Object[] a;

    private ScopeUpdateAction(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code SelectionSheet} (line 1048). */
    public ScopeUpdateAction(String a0, ArrayList a1, int a2, Function1 a3, Function0 a4, Function1 a5, Modifier a6, int a7, int a8) {
        // kind 1: SelectionSheet; kind 0: AlbumCoverPickerContent (the same sheet under its second name).
        this(a8 == 1 ? 0 : 1, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                AlbumPickerComposables.SelectionSheet((String) a[0], (ArrayList) a[1], ((Number) a[2]).intValue(), (Function1) a[3], (Function0) a[4], (Function1) a[5], (Modifier) a[6], composer, ((Number) a[7]).intValue() | 1);
                break;
            case 1:
                AlbumPickerComposables.AlbumCoverPickerContent((String) a[0], (ArrayList) a[1], ((Number) a[2]).intValue(), (Function1) a[3], (Function0) a[4], (Function1) a[5], (Modifier) a[6], composer, ((Number) a[7]).intValue() | 1);
                break;
            default:
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
