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
public final class IconLabelRowUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Picks the composable that invoke calls. The public constructor always sets 0, and any other
     * value makes invoke throw.
     */
    private final int variant;
    /**
     * The call's arguments in constructor order: five parameters, then two ints. invoke casts each
     * slot back by index, so this order has to match the call.
     */
    private final Object[] a;

    private IconLabelRowUpdate(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code IconLabelRow} (line 4507). */
    public IconLabelRowUpdate(String a0, ImageVector a1, boolean a2, Modifier a3, Function0 a4, int a5, int a6) {
        // The boolean and the two ints are boxed here. invoke unboxes the boolean through Boolean
        // and the ints through Number.
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6});
    }

    /**
     * The Integer the runtime passes is not read; the flags stored at construction are used
     * instead.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                // Only the first int gets bit 0 set, so a stored 4 becomes 5. The second int is
                // passed through as stored.
                AlbumPickerComposables.IconLabelRow((String) a[0], (ImageVector) a[1], ((Boolean) a[2]).booleanValue(), (Modifier) a[3], (Function0) a[4], composer, ((Number) a[5]).intValue() | 1, ((Number) a[6]).intValue());
                break;
            default:
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
