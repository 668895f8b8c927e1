// Holder for `MutableCollections`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's CollectionsKt.addAll (kotlin.collections).
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Collection target, Iterable elements) { return CollectionsKt.addAll(target, elements); }
}
