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
public final class PhotoPickerSheetUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Selects which composable invoke calls; only 0 is handled, and any other value makes invoke
     * throw.
     */
    private final int variant;
    /**
     * Holds the arguments by position, in the target's parameter order; booleans and ints are
     * boxed, so invoke unboxes them before the call.
     */
    private final Object[] a;

    private PhotoPickerSheetUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code PhotoPickerSheet} (line 4387). */
    public PhotoPickerSheetUpdate(AlbumEntry a0, boolean a1, boolean a2, boolean a3, Function0 a4, Function0 a5, Function0 a6, Function0 a7, Function0 a8, Function0 a9, Function0 a10, Function0 a11, int a12, int a13, int a14) {
        // Always uses variant 0 and packs fifteen values: the entry, three booleans, eight
        // callbacks and three ints.
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                // Only a[12] has its lowest bit set by the OR with 1 (e.g. 6 becomes 7, 7 stays
                // 7); a[13] and a[14] are passed as stored. The Integer argument is ignored, and
                // the composer comes from the caller.
                AlbumPickerComposables.PhotoPickerSheet((AlbumEntry) a[0], ((Boolean) a[1]).booleanValue(), ((Boolean) a[2]).booleanValue(), ((Boolean) a[3]).booleanValue(), (Function0) a[4], (Function0) a[5], (Function0) a[6], (Function0) a[7], (Function0) a[8], (Function0) a[9], (Function0) a[10], (Function0) a[11], composer, ((Number) a[12]).intValue() | 1, ((Number) a[13]).intValue(), ((Number) a[14]).intValue());
                break;
            default:
                // The public constructor only ever passes variant 0, so this branch is reached
                // only if another variant is added without a matching case.
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
