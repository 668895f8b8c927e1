// Stand-in for Jetpack Compose Foundation's ColumnScope (not served here). Kotlin, so that Kotlin
// source can call `Modifier.weight(...)` / `Modifier.align(...)` inside a Column; the member
// extensions compile to the Java forms weight(modifier, weight, fill) / align(modifier, alignment).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutElements.LayoutWeightElement(weight, fill))

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(HorizontalAlignElement(alignment))
}
