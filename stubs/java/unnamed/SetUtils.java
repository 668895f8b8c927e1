// Holder for `SetUtils`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's SetsKt (kotlin.collections.SetsKt): `toSet` is setOf.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> toSet(T[] elements) { return SetsKt.setOf(elements); }
    public static <T> Set<T> setOf(T element) { return SetsKt.setOf(element); }
    public static <T> Set<T> minus(Set<? extends T> set, T element) { return SetsKt.minus(set, element); }
}
