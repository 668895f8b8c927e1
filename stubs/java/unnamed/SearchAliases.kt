// Stand-in names for kotlin-stdlib helpers (MapsKt.mapCapacity, CollectionsKt.sortWith,
// ComparisonsKt.compareValues) as the search code (MediaSearchJob #13) calls them: one-line delegates.
package unnamed

/** kotlin.collections mapCapacity: the HashMap capacity that holds [expectedSize] entries. */
object MapUtils { @JvmStatic fun capacityFor(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else if (expectedSize < (1 shl 30)) (expectedSize / 0.75f + 1f).toInt() else Int.MAX_VALUE }

/** CollectionsKt.sortWith on a mutable list. */
object ListSorting { @JvmStatic fun sortWith(items: MutableList<Any?>, comparator: Comparator<Any?>) = items.sortWith(comparator) }

/** ComparisonsKt.compareValues. */
object Comparisons { @JvmStatic fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a as Comparable<Any>?, b) }
