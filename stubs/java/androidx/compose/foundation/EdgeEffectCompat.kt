// Stand-in for Jetpack Compose Foundation's EdgeEffectCompat and GlowEdgeEffectCompat (EdgeEffectCompat.kt; not served
// here): the framework EdgeEffect, with its API 31 stretch calls (pull distance, distance) where the platform has them.
package androidx.compose.foundation

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import kotlin.math.abs

class EdgeEffectCompat private constructor() {
    companion object {
        /** The one instance (an object in Compose). */
        @JvmField val INSTANCE = EdgeEffectCompat()

        /** A stretch effect from API 31, a glow effect before. */
        @JvmStatic
        fun create(context: Context): EdgeEffect =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffect(context, null) else GlowEdgeEffectCompat(context)
    }

    /** onPullDistance (API 31): the distance the pull consumed. */
    fun pullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)

    /** getDistance (API 31): how far the effect is stretched. */
    fun distanceOf(edgeEffect: EdgeEffect): Float = edgeEffect.distance
}

/**
 * The glow effect before API 31: a pull against an animating glow releases it only once the opposite deltas add up to
 * more than [threshold] (1 dp).
 */
class GlowEdgeEffectCompat(context: Context) : EdgeEffect(context) {
    @JvmField val threshold: Float = context.resources.displayMetrics.density
    @JvmField var accumulated: Float = 0f

    override fun onPull(deltaDistance: Float, displacement: Float) {
        accumulated = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onPull(deltaDistance: Float) {
        accumulated = 0f
        super.onPull(deltaDistance)
    }

    override fun onRelease() {
        accumulated = 0f
        super.onRelease()
    }

    fun releaseWithOppositeDelta(delta: Float) {
        accumulated += delta
        if (abs(accumulated) > threshold) onRelease()
    }
}
