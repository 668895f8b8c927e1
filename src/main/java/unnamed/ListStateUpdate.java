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
public final class ListStateUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Chooses the composable that invoke re-runs; only 0 exists.
     */
    private final int variant;
    /**
     * The arguments in call order; primitives are boxed here, so invoke unboxes them through
     * Number and Boolean.
     */
    private final Object[] a;

    private ListStateUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code SectionList} (line 5434). */
    public ListStateUpdate(List a0, List a1, List a2, List a3, AlbumState a4, int a5, FilterMode a6, SortOrder a7, boolean a8, boolean a9, int a10, Set a11, Map a12, float a13, Function0 a14, Function1 a15, Function1 a16, Function1 a17, Function0 a18, Function1 a19, Function1 a20, Function1 a21, Function1 a22, int a23, int a24, int a25) {
        // Packs all 26 arguments under variant 0; the last three ints are the call's flag words,
        // which invoke passes back in place.
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                // ORing 1 into the first flag word marks the call as forced so it is not skipped;
                // the other two words go back unchanged.
                AlbumPickerComposables.SectionList((List) a[0], (List) a[1], (List) a[2], (List) a[3], (AlbumState) a[4], ((Number) a[5]).intValue(), (FilterMode) a[6], (SortOrder) a[7], ((Boolean) a[8]).booleanValue(), ((Boolean) a[9]).booleanValue(), ((Number) a[10]).intValue(), (Set) a[11], (Map) a[12], ((Number) a[13]).floatValue(), (Function0) a[14], (Function1) a[15], (Function1) a[16], (Function1) a[17], (Function0) a[18], (Function1) a[19], (Function1) a[20], (Function1) a[21], (Function1) a[22], composer, ((Number) a[23]).intValue() | 1, ((Number) a[24]).intValue(), ((Number) a[25]).intValue());
                break;
            default:
                // Any variant other than 0 throws.
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
