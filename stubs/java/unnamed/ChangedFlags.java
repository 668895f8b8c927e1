// Holder for `ChangedFlags`, a name the recovered code calls only statically: canonical member
// Jetpack Compose runtime's updateChangedFlags (androidx.compose.runtime.RecomposeScopeImplKt), applied by restart lambdas.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
