// Stand-in for Jetpack DataStore's ReadScope (androidx.datastore:datastore-core; not served here).
package androidx.datastore.core

import java.io.Closeable

/** Reads a store's current value from storage; closed once the read is done. */
interface ReadScope<T> : Closeable {
    /** readData, under the name the recovered FileContentReader (DataStore's FileReadScope) implements it. */
    suspend fun a(): T

    suspend fun readData(): T = a()
}
