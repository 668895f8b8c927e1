// Holder for `SnapshotPolicy`, a name the recovered code calls only statically: canonical class
// androidx.compose.runtime.StructuralEqualityPolicy (the structural-equality mutation policy).
package unnamed;

import androidx.compose.runtime.StructuralEqualityPolicy;

public final class SnapshotPolicy {
    private SnapshotPolicy() {
    }

    public static final StructuralEqualityPolicy DEFAULT = StructuralEqualityPolicy.INSTANCE;
}
