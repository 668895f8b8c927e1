// Stand-in for Jetpack DataStore's internal data states (androidx.datastore:datastore-core; not served here).
package androidx.datastore.core

/**
 * What a DataStore holds at a moment: nothing read yet, a value, a read failure, or closed. The
 * store's data flow maps these to values or errors.
 */
sealed class State<out T>(@JvmField val version: Int)

object UnInitialized : State<Nothing>(-1)

class Data<T>(@JvmField val value: T, @JvmField val hashCode: Int, version: Int) : State<T>(version) {
    /** The name the recovered callers use for value. */
    val b: T get() = value
}

class ReadException<T>(@JvmField val readException: Throwable, version: Int) : State<T>(version) {
    /** The name the recovered callers use for readException. */
    val b: Throwable get() = readException
}

class Final<T>(@JvmField val finalException: Throwable) : State<T>(Int.MAX_VALUE)
