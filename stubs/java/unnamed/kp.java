// Holder for `kp`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's ArraysKt (kotlin.collections.ArraysKt): `t` is filterNotNull.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class kp {
    private kp() {
    }

    public static List t(Object[] items) { return ArraysKt.filterNotNull(items); }
}
