// Stand-in for unidentified library fragments merged into ItemComparator (its library kinds 4-12, 16,
// 21-23 and the default; no app list sorts with them). Only the members read there.
package unnamed

/** An entry ordered by rank, highest first (kind 4). */
class RankedEntry(@JvmField val rank: Int)

/** An entry holding a list of items, fewest first (kind 7). */
class GroupedEntry(@JvmField val items: List<*>)

/** A prefetch task (kind 8): tasks with a recycler first, then urgent ones, higher velocity, smaller distance. */
class PrefetchTask(
    @JvmField val recycler: Any?,
    @JvmField val urgent: Boolean,
    @JvmField val velocity: Int,
    @JvmField val distance: Int,
)

/** An item with a sort key (kind 10). */
class SortableItem(private val key: String) {
    fun sortKey(): String = key
}

/** An item whose order may be unknown (kind 11). */
class OrderedItem(@JvmField val order: Int?)

object OrderingHelper {
    /** Compares two items' orders; null when either is unknown. */
    @JvmStatic
    fun compareOrNull(a: OrderedItem, b: OrderedItem): Int? {
        val first = a.order ?: return null
        val second = b.order ?: return null
        return first.compareTo(second)
    }
}

/** An entry of some type, ordered by the type's display name (kind 12). */
class TypedEntry(@JvmField val type: Class<*>)

class TypeDescription(private val type: Class<*>) {
    fun displayName(): String = type.simpleName
}

object TypeLookup {
    @JvmStatic
    fun describe(entry: TypedEntry): TypeDescription = TypeDescription(entry.type)
}

/** An entry ordered by its key (kind 16). */
class KeyedEntry(@JvmField val key: String)

/** Progress of a scroll item. */
class ScrollProgress(private var value: Float) {
    fun currentValue(): Float = value

    fun update(newValue: Float) {
        value = newValue
    }
}

/** A scroll item (kind 21): its progress and optional target. */
class ScrollItem(@JvmField val progress: ScrollProgress, @JvmField val target: Any?)

/** An entry ordered by time (kind 22). */
class TimedEntry(@JvmField val time: Long)

/** An entry ordered by index (kind 23). */
class IndexedEntry(@JvmField val index: Int)

/** A value ordered by its order (kinds above 25). */
class OrderedValue(@JvmField val order: Int)
