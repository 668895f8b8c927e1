// Stand-in for Jetpack Compose runtime's state and effect functions as written in Kotlin source
// (not served here): mutableStateOf / derivedStateOf / collectAsState, the `by` delegates of State
// and MutableState, LaunchedEffect and DisposableEffect, delegating to the Java stand-ins
// (SnapshotStateKt, EffectsKt).
@file:JvmName("RuntimeSourceKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = SnapshotStateKt.structuralEqualityPolicy()): MutableState<T> =
    SnapshotStateKt.mutableStateOf(value, policy)

fun <T> derivedStateOf(calculation: () -> T): State<T> = SnapshotStateKt.derivedStateOf(calculation)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> =
    SnapshotStateKt.collectAsState(this, EmptyCoroutineContext, currentComposer, 0, 0)

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    EffectsKt.LaunchedEffect(key1, javaBlock(block), currentComposer, 0)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    EffectsKt.LaunchedEffect(key1, key2, javaBlock(block), currentComposer, 0)
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    EffectsKt.DisposableEffect(key1, effect, currentComposer, 0)
}

/** A suspend block is, on the JVM, the Function2<scope, continuation, result> the Java stand-in takes. */
private fun javaBlock(block: suspend CoroutineScope.() -> Unit): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    block as Function2<CoroutineScope, Continuation<Unit>, Any?>
