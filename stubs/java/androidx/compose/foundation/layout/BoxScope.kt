// Stand-in for Jetpack Compose Foundation's BoxScope (not served here). Kotlin, so that Kotlin
// source can call `Modifier.align(...)` inside a Box; the member extensions compile to the Java
// forms align(modifier, alignment) / matchParentSize(modifier). `a` = align and `b()` =
// Modifier.matchParentSize() (R8 folded the receiver in) are the obfuscated names the recovered
// code calls.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(LayoutElements.BoxChildDataElement(alignment, false))

    fun Modifier.matchParentSize(): Modifier = then(LayoutElements.BoxChildDataElement(Alignment.Center, true))

    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    fun b(): Modifier = Modifier.matchParentSize()
}
