// Holder for `NoSelection`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's EmptySet (kotlin.collections.EmptySet).
package unnamed;

import kotlin.collections.EmptySet;

public final class NoSelection {
    private NoSelection() {
    }

    public static final EmptySet VALUE = EmptySet.INSTANCE;
}
