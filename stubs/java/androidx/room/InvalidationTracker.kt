// Stand-in for Room's InvalidationTracker (androidx.room:room-runtime 2.7 API; not served here): the flows
// it makes emit once at start and again whenever a write through the database touches one of their tables.
package androidx.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class InvalidationTracker(
    private val database: RoomDatabase,
    private val shadowTablesMap: Map<String, String>,
    private val viewTables: Map<String, Set<@JvmSuppressWildcards String>>,
    vararg tableNames: String,
) {
    private val tables: Set<String> = tableNames.mapTo(HashSet()) { it.lowercase() }

    /** A version per table; each write bumps the versions of the tables it touched. */
    private val versions = MutableStateFlow<Map<String, Long>>(emptyMap())

    private fun resolve(names: Array<out String>): Set<String> {
        val resolved = HashSet<String>()
        for (name in names) {
            val lower = name.lowercase()
            // A view is observed through the tables it reads.
            val view = viewTables.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }
            if (view != null) {
                view.value.mapTo(resolved) { it.lowercase() }
                continue
            }
            require(lower in tables) { "There is no table with name $name" }
            resolved.add(lower)
            shadowTablesMap[lower]?.let { resolved.add(it.lowercase()) }
        }
        return resolved
    }

    fun createFlow(vararg tables: String, emitInitialState: Boolean = true): Flow<Set<String>> {
        val observed = resolve(tables)
        return flow {
            var seen = versions.value
            if (emitInitialState) emit(observed)
            versions.collect { current ->
                val hit = observed.filterTo(HashSet()) { (current[it] ?: 0L) != (seen[it] ?: 0L) }
                seen = current
                if (hit.isNotEmpty()) emit(hit)
            }
        }
    }

    /** Called by the database after a write statement ran against these tables. */
    fun notifyInvalidated(tables: Set<String>) {
        val lower = tables.mapTo(HashSet()) { it.lowercase() }
        synchronized(this) {
            val next = HashMap(versions.value)
            for (table in lower) next[table] = (next[table] ?: 0L) + 1
            versions.value = next
        }
    }
}
