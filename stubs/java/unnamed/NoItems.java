// Holder for `NoItems`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's EmptyList (kotlin.collections.EmptyList).
package unnamed;

import kotlin.collections.EmptyList;

public final class NoItems {
    private NoItems() {
    }

    public static final EmptyList list = EmptyList.INSTANCE;
    public static final EmptyList VALUE = EmptyList.INSTANCE;
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
