// Stand-in for Jetpack Compose UI's PointerInputScope (not served here): the receiver of a
// pointerInput block. awaitPointerEventScope runs its (restricted suspend) block with the scope.
// viewConfiguration is the composition's LocalViewConfiguration. Kotlin, so that Kotlin source passes
// the block as a suspend lambda.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

interface PointerInputScope : Density {
    val size: Long

    val viewConfiguration: ViewConfiguration

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
