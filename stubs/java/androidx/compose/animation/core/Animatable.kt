// Stand-in for Compose animation-core's Animatable (not served here). Its value is a snapshot
// state; animateTo jumps to the target (the spec is not run), calls the block once at the target
// and returns the finished result; snapTo sets the value. AnimatableKt.Animatable(Float) is the
// float factory. The static `animateTo(animatable, target, spec, initialVelocity, continuation,
// mask)` is the `$default` form the recovered code calls.
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import kotlin.coroutines.Continuation

class Animatable<T, V>(initialValue: T, val typeConverter: Any? = null, val visibilityThreshold: T? = null, val label: String = "Animatable") {
    private val state: MutableState<T> = SnapshotStateKt.mutableStateOf(initialValue)

    val value: T
        get() = state.value

    /** `d()` is the obfuscated name of the value getter the recovered viewer calls. */
    fun d(): T = value

    /** `value()` is the name ContentLambda's cursor drawing calls the value getter by. */
    fun value(): T = value

    var targetValue: T = initialValue
        private set

    val isRunning: Boolean
        get() = false

    internal fun jumpTo(target: T, block: ((Animatable<T, V>) -> Unit)?): AnimationResult<T, V> {
        targetValue = target
        state.value = target
        block?.invoke(this)
        return AnimationResult(this, AnimationEndReason.Finished)
    }

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T>? = null,
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T, V> = jumpTo(targetValue, block)

    suspend fun snapTo(targetValue: T) {
        jumpTo(targetValue, null)
    }

    suspend fun stop() {
    }

    override fun toString(): String = "Animatable(value=$value)"

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateTo(
            animatable: Animatable<*, *>,
            targetValue: Any?,
            animationSpec: AnimationSpec<*>?,
            initialVelocity: Any?,
            continuation: Continuation<*>,
            defaults: Int,
        ): Any? = (animatable as Animatable<Any?, Any?>).jumpTo(targetValue, null)
    }
}

enum class AnimationEndReason { BoundReached, Finished }

class AnimationResult<T, V>(val endState: Animatable<T, V>, val endReason: AnimationEndReason) {
    override fun toString(): String = "AnimationResult(endReason=$endReason, value=${endState.value})"
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, Any?> =
    Animatable(initialValue, null, visibilityThreshold)
