// Holder for `GlobalJobScope`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlinx-coroutines' GlobalScope (kotlinx.coroutines.GlobalScope).
package unnamed;

import kotlinx.coroutines.GlobalScope;

public final class GlobalJobScope {
    private GlobalJobScope() {
    }

    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;
}
