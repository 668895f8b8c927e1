// Stand-in for unidentified library fragments merged into AiIndexRepository (its registry, keyed-values,
// parsed-entry and transform roles; no job reaches them). Only the members called there.
package unnamed

/** An item a registry can hold. */
interface TrackedItem

/** The set of a registry. */
class ItemSet {
    private val items = LinkedHashSet<TrackedItem>()

    fun add(item: TrackedItem): Boolean = items.add(item)

    fun contains(item: TrackedItem): Boolean = items.contains(item)

    fun isEmpty(): Boolean = items.isEmpty()
}

/** A registry of items; the argument is its initial capacity hint. */
class ItemRegistry(val capacity: Int) {
    @JvmField
    val items = ItemSet()

    fun add(item: TrackedItem) {
        items.add(item)
    }
}

/** String-keyed values compared by content. */
data class KeyedValues(@JvmField val data: Map<*, *>) {
    companion object {
        @JvmField
        val EMPTY = KeyedValues(emptyMap<String, Any?>())
    }
}

/** A parsed entry with its kind. */
interface ParsedEntry {
    val kind: Int
}

/** Thrown for an entry that can't be wrapped. */
class EntryFormatException(message: String?) : Exception(message)

/** The wrapper of a kind-1 entry. */
class EntryWrapper(val entry: ParsedEntry)
