// Holder under the recovered name `cp1`: `a` is kotlin-stdlib's empty set (kotlin.collections.EmptySet.INSTANCE).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class cp1 {
    private cp1() {
    }

    public static final Set a = SetsKt.emptySet();
}
