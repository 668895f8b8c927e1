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
public final class RecomposeLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Picks which composable invoke restarts: 0 for AlbumGrid, 1 for AlbumPickerScreen. It is set
     * only through the public constructors.
     */
    private final int variant;
    /**
     * Holds the captured arguments in call order, with the changed bitmask last, boxed as an
     * Integer that invoke unboxes through Number.
     */
    private final Object[] a;

    private RecomposeLambda(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code AlbumGrid} (line 180). */
    public RecomposeLambda(GalleryViewModel a0, PaddingValues a1, Function0 a2, Function1 a3, int a4, int a5) {
        this(0, new Object[]{a0, a1, a2, a3, a4, a5});
    }

    /** Restarts {@code AlbumPickerScreen} (line 6127). */
    public RecomposeLambda(GalleryViewModel a0, PaddingValues a1, Function1 a2, Function1 a3, Function0 a4, Function0 a5, Function0 a6, Function0 a7, Function0 a8, Function0 a9, Function1 a10, Function1 a11, int a12) {
        this(1, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed in at restart is ignored, and the flags stored at the original call
        // are used instead.
        switch (variant) {
            case 0:
                // OR-ing 1 sets the lowest changed bit, so a stored 6 becomes 7 and the composable
                // runs rather than skipping.
                AlbumPickerComposables.AlbumGrid((GalleryViewModel) a[0], (PaddingValues) a[1], (Function0) a[2], (Function1) a[3], composer, ((Number) a[4]).intValue() | 1);
                break;
            case 1:
                // This is the same forcing as above, applied to the thirteenth stored argument,
                // which is the changed bitmask of AlbumPickerScreen.
                AlbumPickerComposables.AlbumPickerScreen((GalleryViewModel) a[0], (PaddingValues) a[1], (Function1) a[2], (Function1) a[3], (Function0) a[4], (Function0) a[5], (Function0) a[6], (Function0) a[7], (Function0) a[8], (Function0) a[9], (Function1) a[10], (Function1) a[11], composer, ((Number) a[12]).intValue() | 1);
                break;
            default:
                // The public constructors only ever store 0 or 1, so this branch is reached only
                // through the private constructor.
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
