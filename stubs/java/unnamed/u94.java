// Holder under the recovered name `u94`: it stands for kotlin-stdlib's SetsKt (j = setOf(element)).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class u94 {
    private u94() {
    }

    public static <T> Set<T> j(T element) { return SetsKt.setOf(element); }
    public static Set h(Set set, Object element) { return SetsKt.plus(set, element); }
}
