/*
 * Each collect call collects the stored upstream flows again, so nothing runs until collection.
 * The kind, the flow count and the transform's type are checked only when collected: a bad kind or
 * count throws IllegalStateException there, a wrong transform type fails its cast there, and the
 * constructors check none of them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flows built from other flows. Kind 0 maps each list of AI index rows of upstream to entries
 * (PreferenceFlowMapper's owner kind, which calls the owner's toEntry). Kind 4 combines the flows
 * (two or three) and emits transform(latest values), transform being a suspend function.
 */
class MergeFlow : Flow<Any?> {
    private val kind: Int
    private val flows: Array<out Flow<*>>
    private val transform: Any?

    constructor(kind: Int, flows: Array<out Flow<*>>, transform: Any?) {
        this.kind = kind
        this.flows = flows
        this.transform = transform
    }

    /**
     * Puts the owner in the transform slot, which kind 0 casts to AiIndexRepository; kind 0 built
     * through the array constructor with any other transform would fail that cast.
     */
    constructor(kind: Int, upstream: Flow<*>, owner: AiIndexRepository) {
        this.kind = kind
        this.flows = arrayOf(upstream)
        this.transform = owner
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (flows[0] as Flow<Any?>).collect(PreferenceFlowMapper(collector, transform as AiIndexRepository))
            4 -> {
                // The flow count picks the transform's arity: three flows need a four-argument
                // function whose last argument is the continuation.
                val combined: Flow<Any?> = when (flows.size) {
                    // The transform gets the combining block's continuation directly, so it may
                    // return its value at once or suspend; either result passes through unchanged.
                    2 -> combine(flows[0] as Flow<Any?>, flows[1] as Flow<Any?>) { a, b ->
                        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                            (transform as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(a, b, c)
                        }
                    }
                    3 -> combine(flows[0] as Flow<Any?>, flows[1] as Flow<Any?>, flows[2] as Flow<Any?>) { a, b, d ->
                        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                            (transform as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>).invoke(a, b, d, c)
                        }
                    }
                    else -> throw IllegalStateException("MergeFlow kind 4 combines 2 or 3 flows, not ${flows.size}")
                }
                // combine emits nothing until every source flow has emitted at least once.
                combined.collect(collector)
            }
            else -> throw IllegalStateException("MergeFlow has no kind $kind")
        }
    }
}
