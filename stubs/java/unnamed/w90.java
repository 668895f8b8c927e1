// Holder for `w90`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's CollectionsKt (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class w90 {
    private w90() {
    }

    public static Object G(Iterable items) { return CollectionsKt.firstOrNull(items); }
    public static List W(Collection first, Iterable second) { return CollectionsKt.plus(first, second); }
    public static Set m0(Iterable items) { return CollectionsKt.toSet(items); }
}
