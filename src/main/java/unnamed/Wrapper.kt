package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Launched bodies picked by kind (shared class: add kinds with their own case).
 * Kind 16: collects the events of [second] (a Flow) into [first] (a FlowCollector); the event half
 * of EditorImageCoroutine label 2's pair of collectors.
 */
class Wrapper(
    private val first: Any?,
    private val second: Any?,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> (second as Flow<Any?>).collect(first as FlowCollector<Any?>)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
