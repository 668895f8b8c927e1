// Holder for `ez5`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's SnapshotStateKt (androidx.compose.runtime.SnapshotStateKt); `g` (collectAsState) is typed as the MutableState it returns; `v` = snapshotFlow.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.Flow;

public final class ez5 {
    private ez5() {
    }

    public static MutableState q(Object value, SnapshotMutationPolicy policy) { return SnapshotStateKt.q(value, policy); }
    public static Flow v(kotlin.jvm.functions.Function0 block) { return SnapshotStateKt.v(block); }
    public static MutableState g(Flow flow, Composer composer) { return (MutableState) SnapshotStateKt.g(flow, composer); }
}
