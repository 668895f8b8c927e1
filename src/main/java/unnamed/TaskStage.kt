package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector written in its compiled form (the recovered name of kotlinx's FlowCollector, as
 * SuspendNode and ExportSessionWatcher use it): [invokeSuspend] takes the value and the
 * continuation and returns COROUTINE_SUSPENDED or its result; [emit] bridges to it, so an instance
 * can be passed to Flow.collect.
 */
interface TaskStage : FlowCollector<Any?> {
    fun invokeSuspend(oc: Any?, cc: Continuation<Any?>): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { invokeSuspend(value, it) }
    }
}

/**
 * Calls a suspend function of two arguments with an explicit continuation, as compiled code does
 * (a suspend function value is a FunctionN taking the continuation last): COROUTINE_SUSPENDED or
 * the result.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> callSuspend(function: suspend (A, B) -> Any?, a: A, b: B, continuation: Continuation<*>): Any? =
    (function as (A, B, Continuation<*>) -> Any?).invoke(a, b, continuation)

/** A collector whose suspended frames (ExportStateContinuation) resume through [updateExportState]. */
interface ExportStage {
    fun updateExportState(jobs: List<ExportJob>, continuation: Continuation<Any?>): Any?
}
