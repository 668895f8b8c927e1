// Stand-in name for kotlin.collections.emptySet() as the recovered main screen reads it.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetHolder {
    public static final Set<Object> INSTANCE = SetsKt.emptySet();

    private EmptySetHolder() {
    }
}
