// Holder for `SetOps`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's SetsKt (kotlin.collections.SetsKt): `with` is plus, `without` is minus.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    public static <T> Set<T> with(Set<? extends T> set, T element) { return SetsKt.plus(set, element); }
    public static <T> Set<T> without(Set<? extends T> set, T element) { return SetsKt.minus(set, element); }
}
