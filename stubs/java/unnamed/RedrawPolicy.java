// Holder for `RedrawPolicy`, a name the recovered code reads only statically (AndroidOverscrollEffect): `INSTANCE` is
// Compose runtime's neverEqualPolicy(), so that each write of the redraw signal counts as a change.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class RedrawPolicy {
    private RedrawPolicy() {
    }

    public static final Object INSTANCE = SnapshotStateKt.neverEqualPolicy();
}
