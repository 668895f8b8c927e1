// Stand-in for Jetpack DataStore's Preferences and MutablePreferences (androidx.datastore:datastore-preferences-core; not served here).
package androidx.datastore.preferences.core

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Unlike the real Preferences, this stub has no contains(key), so the presence of a key shows only
 * through get(key) returning a non-null value.
 */
abstract class Preferences internal constructor() {

    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && name == other.name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract operator fun <T> get(key: Key<T>): T?

    abstract fun asMap(): Map<Key<*>, Any>

    /** The name the recovered callers use for get(key). */
    fun <T> c(key: Key<T>): T? = get(key)

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(LinkedHashMap(asMap()), startFrozen = false)

    fun toPreferences(): Preferences = MutablePreferences(LinkedHashMap(asMap()), startFrozen = true)
}

/**
 * Unlike the real MutablePreferences, this stub has no clear(), putAll(), plusAssign() or
 * minusAssign().
 */
class MutablePreferences internal constructor(
    internal val preferencesMap: MutableMap<Key<*>, Any> = LinkedHashMap(),
    startFrozen: Boolean = true,
) : Preferences() {

    private val frozen = AtomicBoolean(startFrozen)

    internal fun freeze() {
        frozen.set(true)
    }

    private fun checkNotFrozen() {
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = preferencesMap[key] as T?

    override fun asMap(): Map<Key<*>, Any> = Collections.unmodifiableMap(LinkedHashMap(preferencesMap))

    operator fun <T> set(key: Key<T>, value: T) {
        setUnchecked(key, value)
    }

    /** The name the recovered callers use for set(key, value). */
    fun <T> d(key: Key<T>, value: T) {
        set(key, value)
    }

    internal fun setUnchecked(key: Key<*>, value: Any?) {
        checkNotFrozen()
        when (value) {
            null -> remove(key)
            // Sets are copied so later changes to the caller's set don't leak in.
            is Set<*> -> preferencesMap[key] = Collections.unmodifiableSet(LinkedHashSet(value))
            else -> preferencesMap[key] = value
        }
    }

    fun <T> remove(key: Key<T>): T? {
        checkNotFrozen()
        @Suppress("UNCHECKED_CAST")
        return preferencesMap.remove(key) as T?
    }

    override fun equals(other: Any?): Boolean = other is MutablePreferences && preferencesMap == other.preferencesMap

    override fun hashCode(): Int = preferencesMap.hashCode()

    override fun toString(): String = preferencesMap.entries.joinToString(",\n", "{\n", "\n}") { "  ${it.key.name} = ${it.value}" }
}
