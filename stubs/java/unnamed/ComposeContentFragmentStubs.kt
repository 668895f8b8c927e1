// Stand-in for library fragments merged into ComposeContent (its kinds 0, 3 and 4: a cancellation
// callback, a mutex released on cancellation, a pending action; no app screen builds them). Only the
// members called there.
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.concurrent.Semaphore

/** Told the cause when its work is cancelled (kind 0). */
fun interface CancellationCallback {
    fun a(cause: Throwable)
}

/** An action run once when its owner lets it go (kind 4). */
fun interface ReleaseAction {
    fun d()
}

/** A mutex that remembers its owner; kind 3 clears the owner through [r], then unlocks with [b]. */
class OwnedMutex {
    @Volatile
    @JvmField
    var owner: Any? = null
    private val permit = Semaphore(1)

    /** Locks for [owner], waiting while another holds the mutex. */
    fun lock(owner: Any?) {
        permit.acquire()
        OwnedMutex.r.set(this, owner)
    }

    val isLocked: Boolean get() = permit.availablePermits() == 0

    /** Unlocks; a non-null [expected] must be the current owner. */
    fun b(expected: Any?) {
        check(isLocked) { "This mutex is not locked" }
        val current = owner
        check(expected == null || current == null || current === expected) { "This mutex is locked by $current, but $expected is expected" }
        owner = null
        permit.release()
    }

    companion object {
        @JvmField
        val r: AtomicReferenceFieldUpdater<OwnedMutex, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnedMutex::class.java, Any::class.java, "owner")
    }
}
