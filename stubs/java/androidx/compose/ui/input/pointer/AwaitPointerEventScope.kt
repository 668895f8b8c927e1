// Stand-in for Jetpack Compose UI's AwaitPointerEventScope (not served here). awaitPointerEvent is
// a suspend function: it returns the next event the host fed in (on the JVM it returns
// COROUTINE_SUSPENDED and resumes the continuation when one arrives). Kotlin, so that Kotlin source
// calls it as a suspend function; `a` is the obfuscated name the recovered code calls.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.unit.Density

interface AwaitPointerEventScope : Density {
    /** Packed IntSize of the node (the whole window: nothing is laid out). */
    val size: Long

    val currentEvent: PointerEvent

    /** The composition's LocalViewConfiguration (touch slop, timeouts). */
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent

    suspend fun awaitPointerEvent(): PointerEvent = awaitPointerEvent(PointerEventPass.Main)

    suspend fun a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

    /** Runs [block]; a pointer wait still pending [timeMillis] later fails with PointerEventTimeoutCancellationException. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T

    /** [withTimeout], null when the time runs out. */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        try {
            withTimeout(timeMillis, block)
        } catch (timeout: PointerEventTimeoutCancellationException) {
            null
        }
}
