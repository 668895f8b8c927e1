// Holder for `x90`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's CollectionsKt (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class x90 {
    private x90() {
    }

    public static int d(Iterable items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
    public static List i(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static void p() { CollectionsKt.throwIndexOverflow(); }
    public static void o() { CollectionsKt.throwCountOverflow(); }
}
