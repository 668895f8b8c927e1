/*
 * Wraps a flag-set transform f as a two-argument suspend function whose first argument is the
 * current FlagSet. invoke makes a fresh instance through create, which stores that argument in v,
 * and starts it. invokeSuspend unwraps the Result with getOrThrow and sends it to the body for
 * kind. Both bodies follow the same label steps: at 0 they set label to 1 and call f, and at 1
 * they finish after a resume.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

// Suspend lambda over a FlagSet: kind 0 runs f on the given set and marks the result,
// kind 1 runs f on an unmarked copy of the given set.
class FlagUpdateLambda(@JvmField val f: BinaryFunction,
                       completion: CoroutineContinuation?,
                       @JvmField val kind: Int) : SuspendLambdaBase(2, completion),
    BinaryFunction {
    @JvmField
    var label = 0
    @JvmField
    var v: Any? = null

    /**
     * In kind 0, outcome holds f's return value, either directly or, after a resume, as the
     * resumed result. That set is frozen before it is returned.
     */
    private fun invokeSuspend0(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                val flags = v as FlagSet?
                label = 1
                outcome = f.invoke(flags, this)
                if (outcome === SuspendState.COROUTINE_SUSPENDED)
                    return SuspendState.COROUTINE_SUSPENDED
            }
            1 -> {
                ResultChecks.throwOnFailure(outcome)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val updated = outcome as FlagSet
        updated.freeze()
        return updated
    }

    /**
     * In kind 1, f works on a fresh FlagSet built over a LinkedHashMap copy of the stored set's
     * map, so the stored set itself is left unchanged. The body returns that copy rather than f's
     * result, both directly and after a resume through v.
     */
    private fun invokeSuspend1(result: Any?): Any? {
        var v0: Any? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val map = (v as FlagSet).asMap()
                val copy = FlagSet(LinkedHashMap(map), false)
                v0 = copy
                // The copy is kept in v because a resume arrives in a new call, where only fields
                // keep their values.
                v = copy
                label = 1
                if (f.invoke(copy, this) === SuspendState.COROUTINE_SUSPENDED)
                    v0 = SuspendState.COROUTINE_SUSPENDED
            }
            1 -> {
                v0 = v as FlagSet?
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return v0
    }

    override fun create(completion: CoroutineContinuation?, receiver: Any?): CoroutineContinuation {
        when (kind) {
            0 -> {
                val continuation = FlagUpdateLambda(f, completion, 0)
                continuation.v = receiver
                return continuation
            }
            else -> {
                val continuation = FlagUpdateLambda(f, completion, 1)
                continuation.v = receiver
                return continuation
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Both kinds start the same way; the kind only decides which body the new instance from
        // create runs.
        val unit = Result.success<Any?>(UnitValue.INSTANCE)
        val flags = first as FlagSet?
        val completion = second as CoroutineContinuation?
        return when (kind) {
            0 -> (create(completion, flags) as FlagUpdateLambda).invokeSuspend(unit)
            else -> (create(completion, flags) as FlagUpdateLambda).invokeSuspend(unit)
        }
    }

    /**
     * getOrThrow raises a failed resume here, before the kind body runs, so the body's
     * throwOnFailure only ever sees plain values.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (kind) {
            0 -> invokeSuspend0(result.getOrThrow())
            else -> invokeSuspend1(result.getOrThrow())
        }
}
