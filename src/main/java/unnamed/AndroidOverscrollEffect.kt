/*
 * Drives Android edge effects from Compose scroll and fling deltas: from API 31 it uses stretch
 * distances through EdgeEffectCompat, and below that plain onPull and onAbsorb calls. Layout
 * supplies the container size through updateSize, and the pointer block supplies the touch
 * position. applyToScroll and applyToFling then split each delta between the edges and the wrapped
 * scroll or fling, and push what is left into the matching side. scrollCycleInProgress links the
 * two: the first scroll of a cycle catches stretched edges with a zero pull, and the next fling
 * clears the flag. Every visible change ends in invalidate, which writes redrawSignal.
 */
package unnamed

import android.content.Context
import android.os.Build

import kotlin.math.abs

// Names this file calls the joined types and members by (see stubs/README.md). This is Compose
// Foundation's AndroidEdgeEffectOverscrollEffect (AndroidOverscroll.android.kt).
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollConfiguration as OverscrollConfig
import androidx.compose.foundation.EdgeEffectWrapper as EdgeEffects
import androidx.compose.foundation.EdgeEffectCompat
import androidx.compose.foundation.GlowEdgeEffectCompat as ThresholdEdgeEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.Modifier as Modifier2
import unnamed.picker.MutableValue

/** The tracked pointer's id (a PointerId). */
private typealias PointerState = Long

/** The pointerInput block that keeps pointerState (the tracked pointer's id) and pointerPosition up to date. */
@Suppress("UNUSED_PARAMETER")
private fun PointerInputBlock(effect: AndroidOverscrollEffect, completion: Any?, kind: Int) =
    OverscrollPointerBlock { id, position ->
        effect.pointerState = id
        effect.pointerPosition = position
    }

class AndroidOverscrollEffect(
    context: Context,
    config: OverscrollConfig
) : OverscrollEffect {

    /**
     * The pointer block writes this. While it is null, normalizedOffset uses the container center
     * instead.
     */
    var pointerPosition: Offset? = null
    /**
     * The first applyToScroll of a gesture sets this and applyToFling clears it, so the zero-delta
     * catch of stretched edges runs once per scroll-and-fling cycle.
     */
    var scrollCycleInProgress: Boolean = false
    var pointerState: PointerState? = null
    /**
     * Holds one effect per side plus the mirrored ones that updateSize resizes. It is built with
     * the configured glow color converted to an ARGB int.
     */
    val edgeEffects: EdgeEffects = EdgeEffects(context, ColorConverter.toArgbInt(config.glowColor))
    /**
     * Gets Unit on every invalidate. The same value is written each time, so whether a write
     * counts as a change depends on RedrawPolicy.
     */
    val redrawSignal: MutableValue = StateFactory.create(Unit, RedrawPolicy.INSTANCE)
    /**
     * Fixed at true, so invalidate always writes.
     */
    val invalidationEnabled: Boolean = true
    /**
     * Packed size set by updateSize. Until then, and whenever MathUtilsKt.isEmpty reports it
     * empty, applyToScroll and applyToFling pass the whole delta straight to the wrapped scroll or
     * fling.
     */
    var containerSize: Long = 0L
    val modifier: Modifier2

    init {
        // PointerInputBlock ignores the last two arguments.
        val pointerBlock = PointerInputBlock(this, null, 3)
        // Pointer input keyed on Unit comes first, then the drawing modifier. From API 31 the
        // drawing modifier is built without config; below that it gets config.
        modifier = PointerInputModifiers.withPointerInput(EmptyModifier.INSTANCE, Unit, pointerBlock)
            .then(
                if (Build.VERSION.SDK_INT >= 31) {
                    OverscrollDrawModifier(this, edgeEffects)
                } else {
                    OverscrollDrawModifier(this, edgeEffects, config)
                }
            )
    }

    /**
     * Releases only the edges that already exist, read through the nullable fields. It redraws if
     * at least one of them reports isFinished afterwards.
     */
    fun releaseEdges() {
        val effects = edgeEffects
        var releaseSelf: Boolean
        val topEdge = effects.top
        if (topEdge != null) {
            topEdge.onRelease()
            // Sides are checked top, bottom, left, right, and each isFinished is OR-ed in, so any
            // finished side sets the flag.
            releaseSelf = topEdge.isFinished
        } else {
            releaseSelf = false
        }
        val bottomEdge = effects.bottom
        if (bottomEdge != null) {
            bottomEdge.onRelease()
            releaseSelf = bottomEdge.isFinished || releaseSelf
        }
        val leftEdge = effects.left
        if (leftEdge != null) {
            leftEdge.onRelease()
            releaseSelf = leftEdge.isFinished || releaseSelf
        }
        val rightEdge = effects.right
        if (rightEdge != null) {
            rightEdge.onRelease()
            releaseSelf = rightEdge.isFinished || releaseSelf
        }
        if (releaseSelf) {
            invalidate()
        }
    }

    /**
     * True only when some existing edge has a non-zero stretch distance. Below API 31 each
     * distance counts as 0f, so this is always false there.
     */
    override val isInProgress: Boolean
        get() {
            val effects = edgeEffects
            val compat = EdgeEffectCompat.INSTANCE
            val top = effects.top
            if (top != null && (if (Build.VERSION.SDK_INT >= 31) compat.distanceOf(top) else 0f) != 0f) {
                return true
            }
            val bottom = effects.bottom
            if (bottom != null && (if (Build.VERSION.SDK_INT >= 31) compat.distanceOf(bottom) else 0f) != 0f) {
                return true
            }
            val left = effects.left
            if (left != null && (if (Build.VERSION.SDK_INT >= 31) compat.distanceOf(left) else 0f) != 0f) {
                return true
            }
            val right = effects.right
            return right != null && (if (Build.VERSION.SDK_INT >= 31) compat.distanceOf(right) else 0f) != 0f
        }

    // Pointer position relative to the container, falling back to its center
    val normalizedOffset: Long
        get() {
            val position = pointerPosition
            // The position is divided by width and height to give fractions. In a 400×800
            // container, a pointer at (100, 600) gives (0.25, 0.75), and no pointer gives the
            // center, (0.5, 0.5).
            val packedValue = position?.packedValue ?: SizeGeometry.center(containerSize)
            return MathUtil.pack(
                Offset.x(packedValue) / MathUtilsKt.width(containerSize),
                Offset.y(packedValue) / MathUtilsKt.height(containerSize)
            )
        }

    /**
     * Works in three stages: stretched edges take their share first, the wrapped scroll takes what
     * is left, and for source 1 the remainder pulls the matching edges. The result is what the
     * edges took first plus what performScroll used. The final pulls are not counted.
     */
    override fun applyToScroll(delta: Long, source: Int, performScroll: (Offset) -> Offset): Long {
        // The pulls divide by width and height, so nothing is pulled until a size exists.
        if (MathUtilsKt.isEmpty(containerSize)) {
            return performScroll(Offset(delta)).packedValue
        }
        val effects = edgeEffects
        // At the start of a cycle, each stretched edge gets a zero pull before any delta reaches
        // it.
        if (!scrollCycleInProgress) {
            if (EdgeEffects.isStretched(effects.left)) {
                pullLeftEdge(0L)
            }
            if (EdgeEffects.isStretched(effects.right)) {
                pullRightEdge(0L)
            }
            if (EdgeEffects.isStretched(effects.top)) {
                pullTopEdge(0L)
            }
            if (EdgeEffects.isStretched(effects.bottom)) {
                pullBottomEdge(0L)
            }
            scrollCycleInProgress = true
        }
        // Only one vertical edge can take the delta, and top is tried before bottom. If an edge is
        // no longer stretched after its pull, it is released at once.
        val consumedY: Float = if (Offset.y(delta) != 0f) {
            if (EdgeEffects.isStretched(effects.top)) {
                val pulled = pullTopEdge(delta)
                if (!EdgeEffects.isStretched(effects.top)) {
                    effects.topEffect().onRelease()
                }
                pulled
            } else if (EdgeEffects.isStretched(effects.bottom)) {
                val pulled = pullBottomEdge(delta)
                if (!EdgeEffects.isStretched(effects.bottom)) {
                    effects.bottomEffect().onRelease()
                }
                pulled
            } else {
                0f
            }
        } else {
            0f
        }
        // Same rule horizontally, with left tried before right.
        val consumedX: Float = if (Offset.x(delta) != 0f) {
            if (EdgeEffects.isStretched(effects.left)) {
                val pulled = pullLeftEdge(delta)
                if (!EdgeEffects.isStretched(effects.left)) {
                    effects.leftEffect().onRelease()
                }
                pulled
            } else if (EdgeEffects.isStretched(effects.right)) {
                val pulled = pullRightEdge(delta)
                if (!EdgeEffects.isStretched(effects.right)) {
                    effects.rightEffect().onRelease()
                }
                pulled
            } else {
                0f
            }
        } else {
            0f
        }
        val consumed = MathUtil.pack(consumedX, consumedY)
        // Redraws only when the edges took part of the delta.
        if (!Offset.equalsPacked(consumed, 0L)) {
            invalidate()
        }
        // Example: delta (0, 50), and the top edge takes 20 and relaxes. Available is then (0,
        // 30); if performScroll uses 10, 20 is left for overscroll.
        val available = Offset.minus(delta, consumed)
        val consumedByScroll = performScroll(Offset(available)).packedValue
        val leftForOverscroll = Offset.minus(available, consumedByScroll)
        var pulled: Boolean
        // Only source 1 pulls edges from the leftover. Leftovers within ±0.5 px count as nothing.
        if (source == 1) {
            val pulledX: Boolean
            // A positive x leftover pulls the left edge and a negative one the right. For y,
            // positive pulls top and negative pulls bottom.
            if (Offset.x(leftForOverscroll) > 0.5f) {
                pullLeftEdge(leftForOverscroll)
                pulledX = true
            } else if (!(Offset.x(leftForOverscroll) < -0.5f)) {
                pulledX = false
            } else {
                pullRightEdge(leftForOverscroll)
                pulledX = true
            }
            val pulledY: Boolean
            if (Offset.y(leftForOverscroll) > 0.5f) {
                pullTopEdge(leftForOverscroll)
                pulledY = true
            } else if (!(Offset.y(leftForOverscroll) < -0.5f)) {
                pulledY = false
            } else {
                pullBottomEdge(leftForOverscroll)
                pulledY = true
            }
            pulled = pulledX || pulledY
        } else {
            pulled = false
        }
        // Scrolling against an animating edge releases it, for threshold effects only once enough delta builds up
        var released: Boolean
        // Left and top edges release on a negative delta, right and bottom on a positive one,
        // which is opposite to the sign that pulls them. For a threshold effect with threshold 10,
        // deltas of -4 then -7 release on the second (|−11| > 10). accumulated is not reset here.
        if (EdgeEffects.isAnimating(effects.left) && Offset.x(delta) < 0f) {
            val effect = effects.leftEffect()
            val deltaX = Offset.x(delta)
            if (effect is ThresholdEdgeEffect) {
                effect.accumulated += deltaX
                if (abs(effect.accumulated) > effect.threshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
            // Counts as released only if the edge actually stopped animating in this step.
            released = !EdgeEffects.isAnimating(effects.left)
        } else {
            released = false
        }
        if (EdgeEffects.isAnimating(effects.right) && Offset.x(delta) > 0f) {
            val effect = effects.rightEffect()
            val deltaX = Offset.x(delta)
            if (effect is ThresholdEdgeEffect) {
                effect.accumulated += deltaX
                if (abs(effect.accumulated) > effect.threshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
            released = released || !EdgeEffects.isAnimating(effects.right)
        }
        if (EdgeEffects.isAnimating(effects.top) && Offset.y(delta) < 0f) {
            val effect = effects.topEffect()
            val deltaY = Offset.y(delta)
            if (effect is ThresholdEdgeEffect) {
                effect.accumulated += deltaY
                if (abs(effect.accumulated) > effect.threshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
            released = released || !EdgeEffects.isAnimating(effects.top)
        }
        if (EdgeEffects.isAnimating(effects.bottom) && Offset.y(delta) > 0f) {
            val effect = effects.bottomEffect()
            val deltaY = Offset.y(delta)
            if (effect is ThresholdEdgeEffect) {
                effect.accumulated += deltaY
                if (abs(effect.accumulated) > effect.threshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
            released = released || !EdgeEffects.isAnimating(effects.bottom)
        }
        // A single redraw covers both the leftover pulls and the releases.
        if (released || pulled) {
            invalidate()
        }
        return Offset.plus(consumed, consumedByScroll)
    }

    /**
     * Returns the same instance built in init every time.
     */
    override val effectModifier: Modifier2
        get() = modifier

    /**
     * A positive x velocity goes to a stretched left edge and a negative one to a stretched right
     * edge; y works the same with top and bottom. The edge takes that axis's whole velocity.
     * performFling gets the rest, and what it leaves is absorbed by the matching edge.
     */
    override suspend fun applyToFling(velocity: Long, performFling: suspend (Velocity) -> Velocity) {
        if (MathUtilsKt.isEmpty(containerSize)) {
            performFling(Velocity(velocity))
            return
        }
        val effects = edgeEffects
        val consumedX: Float
        // onAbsorb gets the rounded velocity, negated for right and bottom so it is positive.
        // Below API 31 it is called only on an edge that isFinished, but the axis velocity counts
        // as consumed either way. Example: x velocity 1200.4 on a stretched left edge gives
        // onAbsorb(1200) and consumedX 1200.4, leaving 0 on x for performFling.
        if (Velocity.x(velocity) > 0f && EdgeEffects.isStretched(effects.left)) {
            val edge = effects.leftEffect()
            val amount = ValueUtils.round(Velocity.x(velocity))
            if (Build.VERSION.SDK_INT >= 31) {
                edge.onAbsorb(amount)
            } else if (edge.isFinished) {
                edge.onAbsorb(amount)
            }
            consumedX = Velocity.x(velocity)
        } else if (Velocity.x(velocity) < 0f && EdgeEffects.isStretched(effects.right)) {
            val edge = effects.rightEffect()
            val amount = -ValueUtils.round(Velocity.x(velocity))
            if (Build.VERSION.SDK_INT >= 31) {
                edge.onAbsorb(amount)
            } else if (edge.isFinished) {
                edge.onAbsorb(amount)
            }
            consumedX = Velocity.x(velocity)
        } else {
            consumedX = 0f
        }
        val consumedY: Float
        if (Velocity.y(velocity) > 0f && EdgeEffects.isStretched(effects.top)) {
            val edge = effects.topEffect()
            val amount = ValueUtils.round(Velocity.y(velocity))
            if (Build.VERSION.SDK_INT >= 31) {
                edge.onAbsorb(amount)
            } else if (edge.isFinished) {
                edge.onAbsorb(amount)
            }
            consumedY = Velocity.y(velocity)
        } else if (Velocity.y(velocity) < 0f && EdgeEffects.isStretched(effects.bottom)) {
            val edge = effects.bottomEffect()
            val amount = -ValueUtils.round(Velocity.y(velocity))
            if (Build.VERSION.SDK_INT >= 31) {
                edge.onAbsorb(amount)
            } else if (edge.isFinished) {
                edge.onAbsorb(amount)
            }
            consumedY = Velocity.y(velocity)
        } else {
            consumedY = 0f
        }
        val consumed = VelocityMath.pack(consumedX, consumedY)
        // Compares the packed bits. Non-zero means some edge took velocity.
        if (consumed != 0L) {
            invalidate()
        }
        val available = Velocity.minus(velocity, consumed)
        val flingResult = performFling(Velocity(available)).packedValue
        val remaining = Velocity.minus(available, flingResult)
        // Clearing the flag makes the next scroll start a new cycle with the zero-pull catch.
        scrollCycleInProgress = false
        val edges = edgeEffects
        // Unlike the first stage, this leftover velocity is absorbed without checking whether the
        // edge is stretched.
        if (Velocity.x(remaining) > 0f) {
            val edge = edges.leftEffect()
            val amount = ValueUtils.round(Velocity.x(remaining))
            if (Build.VERSION.SDK_INT >= 31) {
                edge.onAbsorb(amount)
            } else if (edge.isFinished) {
                edge.onAbsorb(amount)
            }
        } else if (Velocity.x(remaining) < 0f) {
            val edge = edges.rightEffect()
            val amount = -ValueUtils.round(Velocity.x(remaining))
            if (Build.VERSION.SDK_INT >= 31) {
                edge.onAbsorb(amount)
            } else if (edge.isFinished) {
                edge.onAbsorb(amount)
            }
        }
        if (Velocity.y(remaining) > 0f) {
            val edge = edges.topEffect()
            val amount = ValueUtils.round(Velocity.y(remaining))
            if (Build.VERSION.SDK_INT >= 31) {
                edge.onAbsorb(amount)
            } else if (edge.isFinished) {
                edge.onAbsorb(amount)
            }
        } else if (Velocity.y(remaining) < 0f) {
            val edge = edges.bottomEffect()
            val amount = -ValueUtils.round(Velocity.y(remaining))
            if (Build.VERSION.SDK_INT >= 31) {
                edge.onAbsorb(amount)
            } else if (edge.isFinished) {
                edge.onAbsorb(amount)
            }
        }
        if (remaining != 0L) {
            invalidate()
        }
        // Every non-empty fling ends by releasing all existing edges.
        releaseEdges()
    }

    /**
     * All redraw requests in this class go through here.
     */
    fun invalidate() {
        if (invalidationEnabled) {
            redrawSignal.setValue(Unit)
        }
    }

    // Each pull returns the consumed pixels while the edge stays stretched, else the whole delta
    fun pullBottomEdge(delta: Long): Float {
        // The fraction is delta over height, negated so a negative y delta pulls the bottom edge
        // by a positive amount, and pixels negates it back. Example: height 800, delta y -40 gives
        // 0.05 and pixels -40. pixels is returned only when the distance is 0 afterwards;
        // otherwise the whole y delta is returned. Below API 31 the distance counts as 0, so
        // pixels is always returned.
        val currentX = Offset.x(normalizedOffset)
        val pull = Offset.y(delta) / MathUtilsKt.height(containerSize)
        val bottomEdge = edgeEffects.bottomEffect()
        var consumed = -pull
        // Displacement across the bottom edge is 1 minus the x fraction. Left uses 1 minus the y
        // fraction, right uses the y fraction, and top uses the x fraction.
        val displacement = 1.0f - currentX
        val sdk = Build.VERSION.SDK_INT
        val compat = EdgeEffectCompat.INSTANCE
        if (sdk >= 31) {
            // From API 31, pullDistance's return value becomes the consumed amount. Below that,
            // onPull's result is not used and the whole fraction counts.
            consumed = compat.pullDistance(bottomEdge, consumed, displacement)
        } else {
            bottomEdge.onPull(consumed, displacement)
        }
        val pixels = MathUtilsKt.height(containerSize) * -consumed
        if ((if (sdk >= 31) compat.distanceOf(bottomEdge) else 0f) == 0f) {
            return pixels
        }
        return Offset.y(delta)
    }

    /**
     * Same scheme as the bottom edge but along x, with no sign change. For example, width 400 and
     * delta x 20 give 0.05, and pixels 20.
     */
    fun pullLeftEdge(delta: Long): Float {
        val currentY = Offset.y(normalizedOffset)
        var consumed = Offset.x(delta) / MathUtilsKt.width(containerSize)
        val leftEdge = edgeEffects.leftEffect()
        val displacement = 1.0f - currentY
        val sdk = Build.VERSION.SDK_INT
        val compat = EdgeEffectCompat.INSTANCE
        if (sdk >= 31) {
            consumed = compat.pullDistance(leftEdge, consumed, displacement)
        } else {
            leftEdge.onPull(consumed, displacement)
        }
        val pixels = MathUtilsKt.width(containerSize) * consumed
        if ((if (sdk >= 31) compat.distanceOf(leftEdge) else 0f) == 0f) {
            return pixels
        }
        return Offset.x(delta)
    }

    /**
     * Mirrors the bottom edge along x: the fraction is negated going in and pixels negated coming
     * out.
     */
    fun pullRightEdge(delta: Long): Float {
        val currentY = Offset.y(normalizedOffset)
        val pull = Offset.x(delta) / MathUtilsKt.width(containerSize)
        val rightEdge = edgeEffects.rightEffect()
        var consumed = -pull
        val sdk = Build.VERSION.SDK_INT
        val compat = EdgeEffectCompat.INSTANCE
        if (sdk >= 31) {
            consumed = compat.pullDistance(rightEdge, consumed, currentY)
        } else {
            rightEdge.onPull(consumed, currentY)
        }
        val pixels = MathUtilsKt.width(containerSize) * -consumed
        if ((if (sdk >= 31) compat.distanceOf(rightEdge) else 0f) == 0f) {
            return pixels
        }
        return Offset.x(delta)
    }

    /**
     * Same scheme as the left edge but along y, using the x fraction as displacement.
     */
    fun pullTopEdge(delta: Long): Float {
        val currentX = Offset.x(normalizedOffset)
        var consumed = Offset.y(delta) / MathUtilsKt.height(containerSize)
        val topEdge = edgeEffects.topEffect()
        val sdk = Build.VERSION.SDK_INT
        val compat = EdgeEffectCompat.INSTANCE
        if (sdk >= 31) {
            consumed = compat.pullDistance(topEdge, consumed, currentX)
        } else {
            topEdge.onPull(consumed, currentX)
        }
        val verticalPosition = MathUtilsKt.height(containerSize) * consumed
        if ((if (sdk >= 31) compat.distanceOf(topEdge) else 0f) == 0f) {
            return verticalPosition
        }
        return Offset.y(delta)
    }

    /**
     * Stores the size, and when it changes, rounds it to whole pixels and resizes all eight
     * effects. Example: 1079.6×2000.2 becomes 1080×2000. Top and bottom get setSize(1080, 2000),
     * and left and right get (2000, 1080), since width and height are swapped for them.
     */
    fun updateSize(size: Long) {
        val wasEmpty = MathUtilsKt.sizeEquals(containerSize, 0L)
        val unchanged = MathUtilsKt.sizeEquals(size, containerSize)
        containerSize = size
        if (!unchanged) {
            val intSize = IntSizes.pack(
                ValueUtils.round(MathUtilsKt.width(size)),
                ValueUtils.round(MathUtilsKt.height(size))
            )
            // Width is in the high 32 bits and height in the low 32, and both are unpacked here.
            val width = (intSize shr 32).toInt()
            val height = (intSize and 0xffffffffL).toInt()
            val effects = edgeEffects
            effects.size = intSize
            effects.top?.setSize(width, height)
            effects.bottom?.setSize(width, height)
            effects.left?.setSize(height, width)
            effects.right?.setSize(height, width)
            effects.topNegation?.setSize(width, height)
            effects.bottomNegation?.setSize(width, height)
            effects.leftNegation?.setSize(height, width)
            effects.rightNegation?.setSize(height, width)
        }
        // Changing away from a zero size, or repeating the same size, triggers no redraw or
        // release. Any other change triggers both.
        if (!wasEmpty && !unchanged) {
            invalidate()
            releaseEdges()
        }
    }
}
