/*
 * Runs one of two suspend bodies, chosen by which constructor built the instance. Mode 0 animates
 * a scale to 0.8 when enabled, and otherwise to 1.0, using a 180 ms tween. Mode 1 sets a flag to
 * true at once when enabled; otherwise it waits for the timing's duration plus delay and then sets
 * the flag to false. create rebuilds an instance with the same mode, so invoke always runs a fresh
 * copy from label 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Names this file calls the joined types and members by (see stubs/README.md and RawSuspendLambda).
import unnamed.RawSuspendLambda as SuspendLambdaBase
import unnamed.AnimatableValue as AnimatedValue

private typealias MutableStateHolder2 = androidx.compose.runtime.MutableState<Any?>

/** tween(durationMillis, delay, easing, mask). */
private fun AnimationSpecs.tweenSpec(durationMillis: Int, delay: Int, easing: Any?, mask: Int) = tween(durationMillis, delay, easing, mask)

class PulseAnimation : SuspendLambdaBase, BinaryFunction {
    var label: Int = 0
    // 0 or 1, and it decides how `tar` and `source` are read.
    val mode: Int
    // The animatable in mode 0 and the flag state in mode 1.
    val tar: Any?
    val enabled: Boolean
    // The editor session in mode 0 and the state holding TimingInfo in mode 1.
    val source: Any?

    constructor(animatable: AnimatedValue, pulseEnabled: Boolean, sessionState: EditorSession, continuation: Continuation<*>?) : super(2, continuation) {
        this.mode = 0
        this.tar = animatable
        this.enabled = pulseEnabled
        this.source = sessionState
    }

    constructor(enabled: Boolean, target: MutableStateHolder2, source: MutableStateHolder2, c: Continuation<*>?) : super(2, c) {
        mode = 1
        this.enabled = enabled
        tar = target
        this.source = source
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        // Binds a new copy to the caller's continuation and starts it with Unit as its first
        // result.
        return (this.create(continuation as Continuation<*>, coroutineScope) as PulseAnimation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(oc: Any?): Any? {
        return if (this.mode == 0) {
            when (this.label) {
                0 -> {
                    ResultChecks.throwOnFailure(oc)
                    val animatable = this.tar as AnimatedValue
                    val targetScale = if (this.enabled) {
                        0.8f
                    } else {
                        // Every state ordinal from 0 to 4 gives 1.0; any other ordinal fails.
                        when ((this.source as EditorSession).state.ordinal) {
                            0, 1, 2, 3, 4 -> 1.0f

                            else -> {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                        }
                    }

                    // 180 ms with no start delay; the null easing and the 6 are passed through to
                    // tween unchanged.
                    val spec = AnimationSpecs.tweenSpec(
                        180,
                        0,
                        null,
                        6
                    )
                    // Label 1 is set before animateTo, so a resumption only checks for failure and
                    // finishes.
                    this.label = 1
                    if (AnimatedValue.animateTo(
                            animatable,
                            targetScale,
                            spec,
                            null,
                            this,
                            12
                        ) === COROUTINE_SUSPENDED
                    ) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }

                1 -> {
                    ResultChecks.throwOnFailure(oc)
                    Unit
                }
                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        } else {
            val hollowState = this.source as MutableStateHolder2
            val shouldPulse = this.tar as MutableStateHolder2
            when (this.label) {
                0 -> {
                    ResultChecks.throwOnFailure(oc)
                    if (this.enabled) {
                        shouldPulse.value = true
                        return Unit
                    }
                    // The wait is the duration plus the delay; for example, 300 and 100 give a 400
                    // ms wait.
                    val delayMs = (hollowState.value as TimingInfo).durationMillis.toLong() + (hollowState.value as TimingInfo).delayMillis
                    this.label = 1
                    if (Delays.delay(delayMs, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Resumed after the wait, it falls through to clearing the flag.
                1 -> ResultChecks.throwOnFailure(oc)
                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Reached both when the delay finishes without suspending and on resumption.
            shouldPulse.value = false
            Unit
        }
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        return if (this.mode == 0) {
            PulseAnimation(this.tar as AnimatedValue, this.enabled, this.source as EditorSession, continuation)
        } else {
            PulseAnimation(this.enabled, this.tar as MutableStateHolder2, this.source as MutableStateHolder2, continuation)
        }
    }

}
