package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Launched body (kind 0): collects [source] into [collector] until the launching scope ends
 * (EditorImageCoroutine label 2 starts it UNDISPATCHED for the state half of a pair of collectors).
 */
class CollectStateLambda(
    private val collector: FlowCollector<Any?>,
    private val source: Flow<Any?>,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> source.collect(collector)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
