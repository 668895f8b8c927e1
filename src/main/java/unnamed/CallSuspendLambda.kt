/*
 * Runs a two-argument suspend lambda over a SuspendSource, where variant 0 awaits
 * SuspendSource.loadFirst and any other variant awaits loadSecond. invoke casts its arguments,
 * builds a fresh copy through create and runs invokeSuspend on that copy with the unit marker. The
 * label field holds the resume state: 0 before the first step and 1 once the load has started, so
 * a later resume only rethrows a failed result and then completes.
 */
package unnamed

// Names this file calls the suspend-lambda base, the scope and the markers by.
import unnamed.RawSuspendLambda as SuspendLambdaBase
import unnamed.picker.Action2
import unnamed.picker.SuspendMarker
import unnamed.picker.UnitMarker
import kotlinx.coroutines.CoroutineScope as CoroutineScopeRef

/**
 * The 2 given to the base matches the two arguments invoke receives; source is shared by every
 * copy create makes.
 */
class SourceLoadLambda(
    @JvmField val source: SuspendSource,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int
) : SuspendLambdaBase(2, completion), Action2 {
    /**
     * Resume state of the body: 0 means not started, 1 means the load call was made, and
     * invokeSuspend rejects any other value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Never steps this instance's own body; each call runs a new copy bound to completionArg, so
     * one lambda object can be launched many times without sharing label.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val unit = UnitMarker.VALUE
        val scope = scopeArg as CoroutineScopeRef?
        val completion = completionArg as CoroutineContinuation?
        when (variant) {
            0 -> return (create(completion, scope) as SourceLoadLambda).invokeSuspend(unit)
            else -> return (create(completion, scope) as SourceLoadLambda).invokeSuspend(unit)
        }
    }

    /**
     * Keeps source and maps variant 0 to 0 and any other variant to 1, so a variant of 5 becomes 1
     * and still takes the loadSecond branch; value is ignored.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val source = this.source
        when (variant) {
            0 -> return SourceLoadLambda(source, completion, 0)
            else -> return SourceLoadLambda(source, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitMarker.VALUE
        val source = this.source
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        // Resumed after the load: a failed result is rethrown here, and a success
                        // completes with the unit marker.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // label is set before the call, so a resume that arrives after the load
                    // suspended lands in the label-1 branch.
                    this.label = 1
                    // this is passed as the continuation, and whatever loadFirst returns other
                    // than the suspend marker is dropped in favour of the unit marker.
                    if (SuspendSource.loadFirst(source, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (SuspendSource.loadSecond(source, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
