/*
 * Calls the recorder's onStart handler, if one is set, and completes with Unit. Mode 0 passes the
 * recording state directly, and mode 1 wraps it in a WrappedEvent first. The body suspends only
 * while the handler suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The suspend-lambda base whose invokeSuspend takes the raw result (see stubs/java/unnamed/RawSuspendLambda.java).
import unnamed.RawSuspendLambda as SuspendLambdaBase

/**
 * `mode` is 0 or 1 and chooses how the state is handed to the handler.
 */
class RecordingStarter(val recorder: SessionRecorder, val recordingState: RecordingState, continuation: Continuation<*>?, val mode: Int) : SuspendLambdaBase(2, continuation), BinaryFunction {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p2 as Continuation<*>, p1) as RecordingStarter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        return if (this.mode == 0) {
            when (this.label) {
                0 -> {
                    ResultChecks.throwOnFailure(p1)
                    val onStart = this.recorder.onStart
                    // With no handler, the body completes at once without suspending, and the
                    // label stays at 0.
                    if (onStart != null) {
                        this.label = 1
                        if (onStart.invoke(this.recordingState, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    Unit
                }
                // Resumed after the handler finishes; the handler's result is discarded.
                1 -> {
                    ResultChecks.throwOnFailure(p1)
                    Unit
                }
                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        } else {
            when (this.label) {
                0 -> {
                    ResultChecks.throwOnFailure(p1)
                    val onStart = this.recorder.onStart
                    if (onStart != null) {
                        // Only the form of the argument differs from mode 0.
                        val event = WrappedEvent(this.recordingState)
                        this.label = 1
                        if (onStart.invoke(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    Unit
                }
                1 -> {
                    ResultChecks.throwOnFailure(p1)
                    Unit
                }
                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }

    /**
     * Both branches keep the current mode in the new instance.
     */
    override fun create(p1: Continuation<*>, value: Any?): Continuation<*> {
        return if (this.mode == 0) RecordingStarter(
            this.recorder,
            this.recordingState,
            p1,
            0
        ) else RecordingStarter(
            this.recorder,
            this.recordingState,
            p1,
            1
        )
    }

}
