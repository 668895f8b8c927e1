// Holder for `w90`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's CollectionsKt (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class w90 {
    private w90() {
    }

    public static Object G(Iterable items) { return CollectionsKt.firstOrNull(items); }
    public static List W(Collection first, Iterable second) { return CollectionsKt.plus(first, second); }
    public static Set m0(Iterable items) { return CollectionsKt.toSet(items); }
    // joinToString with prefix/postfix ("" when defaulted or null), no limit and the given transform.
    public static String M(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) { return CollectionsKt.joinToString(items, separator, (defaults & 4) != 0 || prefix == null ? "" : prefix, (defaults & 8) != 0 || postfix == null ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform); }
    public static List d0(Iterable items, java.util.Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
    // plus(element) on a list (the list comes second here): the list with the element appended.
    public static List V(Object element, Collection list) { return CollectionsKt.plus(list, element); }
}
