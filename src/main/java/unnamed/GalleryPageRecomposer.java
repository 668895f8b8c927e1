// Restart block of AlbumPickerComposables: re-runs the composable with its last arguments.
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.foundation.lazy.grid.LazyGridState;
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
public final class GalleryPageRecomposer implements Function2<Composer, Integer, Unit> {
    /**
     * Selects the composable that invoke restarts. Only 0 is handled, and only the public
     * constructor sets it.
     */
    private final int variant;
    /**
     * Slots 0 to 10 hold the composable's arguments in parameter order and slot 11 holds the
     * changed flags. Slot 12 holds a second int that invoke never reads.
     */
    private final Object[] a;

    /**
     * This constructor is private, so the variant and the array layout can only come from the
     * public constructor.
     */
    private GalleryPageRecomposer(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code GalleryPage} (line 708). */
    public GalleryPageRecomposer(String a0, GalleryViewModel a1, PaddingValues a2, LazyGridState a3, TopAppBarScrollBehavior a4, Function0 a5, Function1 a6, Function1 a7, Function1 a8, Function1 a9, Function1 a10, int a11, int a12) {
        // The two int parameters are boxed as Integer in the array, so invoke reads them back
        // through Number.
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                // The stored flags are ORed with 1. For example, 6 becomes 7 and 7 stays 7.
                AlbumPickerComposables.GalleryPage((String) a[0], (GalleryViewModel) a[1], (PaddingValues) a[2], (LazyGridState) a[3], (TopAppBarScrollBehavior) a[4], (Function0) a[5], (Function1) a[6], (Function1) a[7], (Function1) a[8], (Function1) a[9], (Function1) a[10], composer, ((Number) a[11]).intValue() | 1);
                break;
            default:
                // Only variant 0 exists, so any other value means the array was built elsewhere.
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
