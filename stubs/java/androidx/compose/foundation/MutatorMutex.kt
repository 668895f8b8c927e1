// Stand-in for Jetpack Compose Foundation's MutatorMutex (not served here): the state its mutate
// works on — the current mutator, which a newer mutation cancels, and the mutex the mutations take
// in turn. The recovered code carries mutate's body itself (EditorSuspendLambda kind 5).
package androidx.compose.foundation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    /** A running mutation: cancelling its job interrupts it. */
    class Mutator(@JvmField val job: Job)

    @JvmField
    val currentMutator = AtomicReference<Mutator?>(null)

    @JvmField
    val mutex = Mutex()
}

/** The cause a mutation is cancelled with when a newer one displaces it. */
class MutationInterruptedException : java.util.concurrent.CancellationException("Mutation interrupted") {
    override fun fillInStackTrace(): Throwable {
        // Thrown on every displaced mutation, like Compose's, without a stack trace.
        stackTrace = emptyArray()
        return this
    }
}
