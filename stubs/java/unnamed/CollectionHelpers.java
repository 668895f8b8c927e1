// Holder for `CollectionHelpers`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's CollectionsKt (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }
    public static int sizeOrDefault(Iterable items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
