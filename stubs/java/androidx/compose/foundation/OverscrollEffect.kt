// Stand-in for Jetpack Compose Foundation's OverscrollEffect (not served here): what a scrollable asks before and
// after it scrolls or flings, and the modifier that shows the effect. Offsets and velocities are the boxed stand-ins
// (packed longs inside).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

interface OverscrollEffect {
    /** [delta] is a packed Offset, [source] a NestedScrollSource; returns the packed Offset consumed. */
    fun applyToScroll(delta: Long, source: Int, performScroll: (Offset) -> Offset): Long

    /** [velocity] is a packed Velocity. */
    suspend fun applyToFling(velocity: Long, performFling: suspend (Velocity) -> Velocity)

    val isInProgress: Boolean

    val effectModifier: Modifier
}
