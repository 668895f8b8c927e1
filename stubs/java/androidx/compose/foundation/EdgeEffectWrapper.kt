// Stand-in for Jetpack Compose Foundation's EdgeEffectWrapper (AndroidOverscroll.android.kt; not served here): the four
// edge effects of an overscroll container, created on first use in the glow colour and sized to the container (the
// left and right ones turned, so width and height swap), and the negation effects of the stretch.
package androidx.compose.foundation

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

class EdgeEffectWrapper(private val context: Context, private val glowColor: Int) {
    /** Packed IntSize of the container (width high, height low). */
    @JvmField var size: Long = 0L
    @JvmField var top: EdgeEffect? = null
    @JvmField var bottom: EdgeEffect? = null
    @JvmField var left: EdgeEffect? = null
    @JvmField var right: EdgeEffect? = null
    @JvmField var topNegation: EdgeEffect? = null
    @JvmField var bottomNegation: EdgeEffect? = null
    @JvmField var leftNegation: EdgeEffect? = null
    @JvmField var rightNegation: EdgeEffect? = null

    fun topEffect(): EdgeEffect = top ?: create(vertical = true).also { top = it }
    fun bottomEffect(): EdgeEffect = bottom ?: create(vertical = true).also { bottom = it }
    fun leftEffect(): EdgeEffect = left ?: create(vertical = false).also { left = it }
    fun rightEffect(): EdgeEffect = right ?: create(vertical = false).also { right = it }

    private fun create(vertical: Boolean): EdgeEffect = EdgeEffectCompat.create(context).apply {
        color = glowColor
        if (size != 0L) {
            val width = (size shr 32).toInt()
            val height = (size and 0xffffffffL).toInt()
            if (vertical) setSize(width, height) else setSize(height, width)
        }
    }

    companion object {
        /** Stretched: its distance is not zero (never before API 31, where there is no distance). */
        @JvmStatic
        fun isStretched(edgeEffect: EdgeEffect?): Boolean =
            edgeEffect != null && Build.VERSION.SDK_INT >= 31 && EdgeEffectCompat.INSTANCE.distanceOf(edgeEffect) != 0f

        /** Animating: not finished. */
        @JvmStatic
        fun isAnimating(edgeEffect: EdgeEffect?): Boolean = edgeEffect != null && !edgeEffect.isFinished
    }
}
