/*
 * Follows one pointer through a swipe, decides once whether the motion is vertical, and while it
 * is, launches a SwipeDragUpdate on coroutineScope for each move with a new offset and a progress
 * value. On release it launches one settle job chosen by the final vertical offset read from
 * anchorState; a drag never judged vertical ends with no job. index marks the resume point (0
 * first run, 1 after the first down, 2 after each Main-pass event), and the fields keep the locals
 * across each suspension.
 */
package unnamed

import kotlin.math.abs
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Names this file calls the joined types and members by (see stubs/README.md).
import unnamed.SwipeCallback as ek1
import unnamed.SwipeAction as ck1
import unnamed.AnimatableValue as gk
import kotlinx.coroutines.CoroutineScope as qj0
import unnamed.SwipeCompletion as di0
import unnamed.RestrictedLambdaBase as sv3
import unnamed.BinaryFunction as sk1
import kotlin.jvm.internal.Ref.LongRef as or3
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as jo4
import androidx.compose.ui.input.pointer.PointerInputChange as ng3
import androidx.compose.ui.input.pointer.PointerEvent as gg3
import androidx.compose.ui.input.pointer.PointerEventPass as hg3
import unnamed.OffsetValue as b43

private fun ek1.a(value: Any?): Any? = invoke(value)
private fun ck1.d(): Any? = invoke()
private var or3.k: Long
    get() = element
    set(value) { element = value }
/** AwaitPointerEventScope.awaitPointerEvent(pass), its continuation passed explicitly (COROUTINE_SUSPENDED until an event comes). */
private fun jo4.a(pass: hg3, continuation: di0): Any? =
    (suspend { awaitPointerEvent(pass) }).startCoroutineUninterceptedOrReturn(continuation!!)
private val gg3.a: List<ng3> get() = changes
private val ng3.a: Long get() = id
private val ng3.c: Long get() = position
private val ng3.d: Boolean get() = pressed
private val ng3.g: Long get() = previousPosition
private fun ng3.a() = consume()
private val b43.a: Long get() = packed
// Offset's x (e), y (f), minus (h) and plus (i) over packed offsets.
private fun b43.Companion.e(offset: Long): Float = androidx.compose.ui.geometry.Offset.getX(offset)
private fun b43.Companion.f(offset: Long): Float = androidx.compose.ui.geometry.Offset.getY(offset)
private fun b43.Companion.h(a: Long, b: Long): Long = androidx.compose.ui.geometry.Offset.minus(a, b)
private fun b43.Companion.i(a: Long, b: Long): Long = androidx.compose.ui.geometry.Offset.plus(a, b)

/**
 * Pointer input loop of a swipe gesture. Once the pointer has moved more than 16 px it decides
 * whether the drag is mostly vertical. While it is, the offset follows the pointer. On release one
 * of the settle animations is launched.
 */
class SwipeSettleContinuation(
  val onDragStart: ek1,
  val reverse: Boolean,
  val maxDistance: Float,
  val anchorState: gk,
  val coroutineScope: qj0,
  val onDismiss: ck1,
  val offsetState: gk,
  val onSettle: ck1,
  val onCancel: ck1,
  completion: di0,
) : sv3(completion), sk1 {
  lateinit var tracker: or3
  // Saved vertical decision: null until the 16 px threshold is passed, then true only for a mostly
  // vertical drag.
  var horizontal: Boolean? = null
  // Pointer movement summed since the first down, packed; it feeds the direction decision only.
  var totalOffset: Long = 0
  var cancelledState: Int = 0
  var index: Int = 0
  var receiver: Any? = null

  override fun j(scope: Any?, completion: Any?): Any? {
    val pointerScope = scope as jo4
    return (p(completion as di0, pointerScope) as SwipeSettleContinuation).r(z15.a)
  }

  override fun p(completion: di0, receiver: Any?): di0 {
    val cont = SwipeSettleContinuation(
      onDragStart, reverse, maxDistance, anchorState, coroutineScope,
      onDismiss, offsetState, onSettle, onCancel, completion,
    )
    cont.receiver = receiver
    return cont
  }

  override fun r(result: Any?): Any? {
    val scope = receiver as jo4
    val state = index
    // 1 while more than one pointer is down, which cancels the swipe on release
    var cancelled = 1
    val suspended = rj0.COROUTINE_SUSPENDED
    var offset: Long
    val tracked: or3
    var event: Any?
    val savedCancelled: Int
    var vertical: Boolean?
    if (state == 2) {
      savedCancelled = cancelledState
      offset = totalOffset
      vertical = horizontal
      tracked = tracker
      qw5.d(result)
      event = result
    } else {
      val down: Any?
      if (state == 1) {
        qw5.d(result)
        down = result
      } else if (state == 0) {
        qw5.d(result)
        receiver = scope
        index = 1
        down = bq4.c(scope, this, 2)
        if (down === suspended) return suspended
      } else {
        y30.g("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      val firstDown = down as ng3
      // A new Ref per gesture holds the first down's id; offset and decision start empty before
      // the first Main-pass wait.
      tracked = or3()
      tracked.k = firstDown.a
      offset = 0L
      vertical = null
      savedCancelled = 0
      receiver = scope
      tracker = tracked
      horizontal = vertical
      totalOffset = offset
      cancelledState = savedCancelled
      index = 2
      event = scope.a(hg3.Main, this)
      if (event === suspended) return suspended
    }

    while (true) {
      val changes = (event as gg3).a
      // More than one pressed pointer skips every update and falls to the release logic with
      // cancelled still 1.
      val pressedCount = changes.count { it.d }
      if (pressedCount <= 1) {
        var change = changes.firstOrNull { mg3.a(it.a, tracked.k) }
        if (change == null) {
          // the tracked pointer is gone: follow any other pressed pointer
          change = changes.firstOrNull { it.d }
          if (change != null) {
            tracked.k = change.a
          }
        }
        // Only a pressed change moves the offset; delta is position minus previous position.
        if (change != null && change.d) {
          val delta = b43.h(change.c, change.g)
          offset = b43.i(offset, delta)
          if (vertical == null && (abs(b43.e(offset)) > 16.0f || abs(b43.f(offset)) > 16.0f)) {
            // Offset (10, 20): 20 > 16 passes the threshold and 20 > 1.35 × 10 = 13.5 makes it
            // vertical; (15, 17) gives 17 < 20.25, so horizontal, and the decision is never made
            // again.
            vertical = abs(b43.f(offset)) > abs(b43.e(offset)) * 1.35f
            if (vertical == true) {
              onDragStart.a(true)
            }
          }
          if (s02.a(vertical, true)) {
            // The new y is anchor y plus this delta, passed to zv5.b with minY and 0.75 ×
            // maxDistance; for maxDistance 1000 those bounds are -220 and 750, or 0 and 750 with
            // reverse.
            val minY = if (reverse) 0.0f else -maxDistance * 0.22f
            val anchorX = b43.e((anchorState.d() as b43).a)
            val x = b43.e(delta) + anchorX
            val anchorY = b43.f((anchorState.d() as b43).a)
            val newOffset = f35.a(x, zv5.b(b43.f(delta) + anchorY, minY, 0.75f * maxDistance))
            // Progress divides the y by 0.22 × maxDistance: maxDistance 1000, not reverse, y -110
            // gives zv5.b(0.5, 0, 1); with reverse, y 110 gives 1 minus zv5.b(0.5, 0, 1).
            val progress = if (reverse) {
              1.0f - zv5.b(b43.f(newOffset) / (maxDistance * 0.22f), 0.0f, 1.0f)
            } else {
              zv5.b(-b43.f(newOffset) / (maxDistance * 0.22f), 0.0f, 1.0f)
            }
            ow5.c(coroutineScope, null, null, SwipeDragUpdate(anchorState, newOffset, offsetState, progress, null), 3)
            // The change is consumed only when qu5.q holds for it.
            if (qu5.q(change)) {
              change.a()
            }
          }
          // While any pointer is pressed, state is saved and the next Main-pass event awaited;
          // break happens only when that wait suspends, leading to the COROUTINE_SUSPENDED return.
          if (changes.any { it.d }) {
            cancelled = 1
            receiver = scope
            tracker = tracked
            horizontal = vertical
            totalOffset = offset
            cancelledState = savedCancelled
            index = 2
            event = scope.a(hg3.Main, this)
            if (event === suspended) break
            continue
          }
        }
        // Reached when the followed change is missing or no longer pressed; cancelled takes the
        // saved value, which r() only ever sets to 0.
        cancelled = savedCancelled
      }

      // A swipe never judged vertical launches nothing.
      if (!s02.a(vertical, true)) {
        return z15.a
      }
      val finalOffset = (anchorState.d() as b43).a
      if (cancelled != 0) {
        ow5.c(coroutineScope, null, null, SwipeSettleBack(anchorState, offsetState, reverse, onDragStart, null), 3)
        return z15.a
      }
      // For maxDistance 1000: y > 180 with reverse launches SettleTaskLambda with onSettle; y >
      // 180 otherwise launches SwipeReleaseAnimation with onCancel; y < -100 without reverse calls
      // onDismiss, then DismissTaskLambda; anything else launches SwipeSettleBack.
      if (b43.f(finalOffset) > maxDistance * 0.18f && reverse) {
        ow5.c(coroutineScope, null, null, SettleTaskLambda(offsetState, anchorState, onSettle, onDragStart, null, 12), 3)
        return z15.a
      }
      if (b43.f(finalOffset) > 0.18f * maxDistance) {
        ow5.c(coroutineScope, null, null, SwipeReleaseAnimation(anchorState, finalOffset, maxDistance, onDragStart, onCancel, null), 3)
        return z15.a
      }
      if (b43.f(finalOffset) < -maxDistance * 0.1f && !reverse) {
        onDismiss.d()
        ow5.c(coroutineScope, null, null, DismissTaskLambda(offsetState, anchorState, onDragStart, null, 19), 3)
        return z15.a
      }
      ow5.c(coroutineScope, null, null, SwipeSettleBack(offsetState, reverse, anchorState, onDragStart, null), 3)
      return z15.a
    }
    return suspended
  }
}
