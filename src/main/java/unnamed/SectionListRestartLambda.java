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
public final class SectionListRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Chooses the composable that invoke calls. The public constructor always passes 0.
     */
    private final int variant;
    /**
     * The arguments in the composable's parameter order. The last three are the integer flag
     * words.
     */
    private final Object[] a;

    private SectionListRestartLambda(int variant, Object[] a) {
        this.variant = variant;
        this.a = a;
    }

    /** Restarts {@code AlbumSectionList} (line 2815). */
    public SectionListRestartLambda(String a0, List a1, Object a2, int a3, boolean a4, PaddingValues a5, Object a6, Object a7, Function0 a8, Function1 a9, Function1 a10, Function0 a11, Function1 a12, Function1 a13, Function1 a14, Function1 a15, Function1 a16, String a17, int a18, int a19, int a20) {
        // Primitives are boxed here (a3 to Integer, a4 to Boolean) and unboxed through Number and
        // Boolean in invoke.
        this(0, new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20});
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (variant) {
            case 0:
                // Only the first flag word gets its low bit set. a[19] and a[20] are passed as
                // stored. a[2], a[6] and a[7] go through arg, so their type is taken from the
                // parameter they fill.
                AlbumPickerComposables.AlbumSectionList((String) a[0], (List) a[1], arg(a[2]), ((Number) a[3]).intValue(), ((Boolean) a[4]).booleanValue(), (PaddingValues) a[5], arg(a[6]), arg(a[7]), (Function0) a[8], (Function1) a[9], (Function1) a[10], (Function0) a[11], (Function1) a[12], (Function1) a[13], (Function1) a[14], (Function1) a[15], (Function1) a[16], (String) a[17], composer, ((Number) a[18]).intValue() | 1, ((Number) a[19]).intValue(), ((Number) a[20]).intValue());
                break;
            default:
                // Any variant other than 0 fails here rather than calling the wrong composable.
                throw new IllegalStateException("variant " + variant);
        }
        return Unit.INSTANCE;
    }

    /** The argument as the composable's parameter type (inferred from the call), whatever name it carries. */
    @SuppressWarnings("unchecked")
    private static <T> T arg(Object value) {
        // The cast is unchecked here. A wrongly typed argument fails with ClassCastException where
        // the value is used as the parameter type.
        return (T) value;
    }
}
