// Holder for `Sets`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's SetsKt (kotlin.collections.SetsKt): `toSet` is setOf.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class Sets {
    private Sets() {
    }

    public static <T> Set<T> toSet(T[] elements) { return SetsKt.setOf(elements); }
}
