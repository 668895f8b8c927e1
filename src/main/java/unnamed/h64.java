package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2: the initial value of ThemeSettingsUi.appearanceScreen's saveable colour selection: a
 * state holding the stored seed (a hex colour, "system" or "neutral"), which the colour picker
 * and the hex field (ia4, ja4) then edit.
 */
public final class h64 implements Function0 {
    public final String seed;
    public final int kind;

    public h64(String seed, int kind) {
        this.seed = seed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        return SnapshotStateKt.mutableStateOf(seed, StructuralEqualityPolicy.INSTANCE);
    }
}
