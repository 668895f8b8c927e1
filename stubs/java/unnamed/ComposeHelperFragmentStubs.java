// Stand-in for Compose Foundation's LazyLayoutIntervalContent.Interval (not served here), the type of
// the first commit's lazy-grid interval fragment KeyedTypeEntry, which no job reaches. Only the
// members the code calls.
package unnamed;

import kotlin.jvm.functions.Function1;

/** LazyLayoutIntervalContent.Interval: an interval's key and content-type factories. */
interface KeyedType {
    Function1 getKey();

    Function1 getType();
}
