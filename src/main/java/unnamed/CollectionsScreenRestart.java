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
public final class CollectionsScreenRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Picks which call invoke replays; the public constructor always sets 0, the only case
     * handled.
     */
    private final int variant;
    /**
     * Holds the captured arguments in call order; a[3] and a[8] are boxed ints, and a[8] holds the
     * changed flags.
     */
    private final Object[] a;

    private CollectionsScreenRestart(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code CollectionsScreen} (line 3998). */
    public CollectionsScreenRestart(String a0, List a1, List a2, int a3, PaddingValues a4, Function0 a5, Function1 a6, Function1 a7, int a8) {
        // Boxes all nine arguments into one array, so a single private constructor and one switch
        // can serve every variant.
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                // Each slot is cast back to its parameter type, and the ints are unboxed through
                // Number. The Composer comes from the caller, while the Integer handed to invoke
                // is not used.
                AlbumPickerComposables.CollectionsScreen((String) a[0], (List) a[1], (List) a[2], ((Number) a[3]).intValue(), (PaddingValues) a[4], (Function0) a[5], (Function1) a[6], (Function1) a[7], composer, ((Number) a[8]).intValue() | 1);
                break;
            default:
                // Cannot be reached through the public constructor, which always sets variant 0.
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
