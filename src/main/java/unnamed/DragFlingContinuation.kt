/*
 * Detects a drag as a resumable state machine: stage marks which of five suspension points r()
 * stopped at, the fields keep the locals saved there, and r() restores them before entering the
 * step loop. After the first down, isEnabled decides whether the touch slop must be crossed first;
 * if not, that down is consumed and the drag starts from it. One pointer id is followed at a time,
 * and in some cases tracking passes to another pressed pointer. flingSpecValue and flingAction get
 * the movement beyond the slop at the start, flingAction gets each later move, and the run ends
 * with onReleaseAction or onSettledAction.
 */
package unnamed

import kotlin.math.abs
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Names this file calls the joined types and members by (see stubs/README.md). This is Compose
// Foundation's detectDragGestures loop (DragGestureDetector.kt) compiled into a coroutine.
import unnamed.SwipeCallback as ek1
import unnamed.SwipeAction as ck1
import unnamed.SwipeCompletion as di0
import unnamed.RestrictedLambdaBase as sv3
import unnamed.BinaryFunction as sk1
import unnamed.picker.Action3 as tk1
import kotlin.jvm.internal.Ref.LongRef as or3
import androidx.compose.foundation.gestures.Orientation as b73
import androidx.compose.foundation.gestures.TouchSlopDetector as j70
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as jo4
import androidx.compose.ui.input.pointer.PointerInputChange as ng3
import androidx.compose.ui.input.pointer.PointerEvent as gg3
import androidx.compose.ui.input.pointer.PointerEventPass as hg3
import androidx.compose.ui.platform.ViewConfiguration as ViewConfig
import unnamed.OffsetValue as b43
import androidx.compose.ui.geometry.Offset as GeometryOffset

private fun ek1.a(value: Any?): Any? = invoke(value)
private fun ck1.d(): Any? = invoke()
private fun sk1.j(first: Any?, second: Any?): Any? = invoke(first, second)
private fun tk1.g(first: Any?, second: Any?, third: Any?): Any? = invoke(first, second, third)
private var or3.k: Long
    get() = element
    set(value) { element = value }
/** AwaitPointerEventScope.awaitPointerEvent(pass), its continuation passed explicitly (COROUTINE_SUSPENDED until an event comes). */
private fun jo4.a(pass: hg3, continuation: di0): Any? =
    (suspend { awaitPointerEvent(pass) }).startCoroutineUninterceptedOrReturn(continuation!!)
private fun jo4.d(): ViewConfig = viewConfiguration
// scope.o.C: the pointer-input node behind the scope (the scope itself here) and its current event.
private val jo4.o: jo4 get() = this
private val jo4.C: gg3 get() = currentEvent
private fun ViewConfig.d(): Float = touchSlop
private val gg3.a: List<ng3> get() = changes
private val ng3.a: Long get() = id
private val ng3.c: Long get() = position
private val ng3.d: Boolean get() = pressed
private val ng3.g: Long get() = previousPosition
private val ng3.i: Int get() = type
private fun ng3.a() = consume()
private fun ng3.b(): Boolean = isConsumed
// TouchSlopDetector's total movement (l) and orientation (m).
private var j70.l: Long
    get() = totalPositionChange
    set(value) { totalPositionChange = value }
private val j70.m: b73? get() = orientation
private val b43.a: Long get() = packed
// Offset's distance (d), x (e), y (f), minus (h), plus (i), times (j) and div (b) over packed offsets.
private fun b43.Companion.d(offset: Long): Float = GeometryOffset.getDistance(offset)
private fun b43.Companion.e(offset: Long): Float = GeometryOffset.getX(offset)
private fun b43.Companion.f(offset: Long): Float = GeometryOffset.getY(offset)
private fun b43.Companion.h(a: Long, b: Long): Long = GeometryOffset.minus(a, b)
private fun b43.Companion.i(a: Long, b: Long): Long = GeometryOffset.plus(a, b)
/**
 * Worked example: j(2f, (3, 4)) gives (6, 8) and b(5f, (3, 4)) gives (0.6, 0.8); the slop code
 * divides by the length with b and scales by touchSlop with j.
 */
private fun b43.Companion.j(factor: Float, offset: Long): Long =
    GeometryOffset.pack(GeometryOffset.getX(offset) * factor, GeometryOffset.getY(offset) * factor)
private fun b43.Companion.b(divisor: Float, offset: Long): Long =
    GeometryOffset.pack(GeometryOffset.getX(offset) / divisor, GeometryOffset.getY(offset) / divisor)

// Steps of the gesture loop inside r().
private const val STEP_FIRST_DOWN = 0
private const val STEP_SECOND_DOWN = 1
private const val STEP_SLOP_START = 2
private const val STEP_SLOP_AWAIT = 3
private const val STEP_SLOP_EVENT = 4
private const val STEP_SLOP_FINAL = 5
private const val STEP_SLOP_DONE = 6
private const val STEP_DRAG_START = 7
private const val STEP_DRAG_AWAIT = 8
private const val STEP_DRAG_EVENT = 9
private const val STEP_END = 10

/**
 * Drag gesture loop: waits for a down, optionally for the touch slop, then reports the start and
 * every movement until the pointer is released or the gesture is cancelled.
 */
class DragFlingContinuation(
  val isEnabled: ck1,
  val positionStateRef: or3,
  val axisValue: b73?,
  val flingSpecValue: tk1,
  val flingAction: sk1,
  val onSettledAction: ck1,
  val onReleaseAction: ek1,
  completion: di0,
) : sv3(completion), sk1 {
  /**
   * Saved across suspension; holds the first down at stage 2, the tracked down at stages 3 and 4,
   * and the onDrag callback at stage 5.
   */
  var pointer: Any? = null
  var orientation: Any? = null
  var position: Any? = null
  var trackedId: or3? = null
  var flingDecay: j70? = null
  /**
   * The change last tested against the slop, read back at stage 4 to see whether it was consumed
   * during the Final pass.
   */
  var lastPointer: ng3? = null
  /**
   * isEnabled's answer for this gesture, kept across the wait at stage 2; true means the slop must
   * be crossed first.
   */
  var enabled: Boolean = false
  /**
   * Touch slop of the tracked pointer, in the same units as positions, kept for stages 3 and 4.
   */
  var friction: Float = 0f
  /**
   * 0 before the first run and 1 to 5 after a suspension; any other value takes the error branch
   * of r().
   */
  var stage: Int = 0
  var dragScope: Any? = null

  /**
   * Each call builds a new instance through p() and runs it from stage 0, so its saved fields are
   * never shared with an earlier gesture run.
   */
  override fun j(scope: Any?, completion: Any?): Any? {
    val pointerScope = scope as jo4
    return (p(completion as di0, pointerScope) as DragFlingContinuation).r(z15.a)
  }

  override fun p(completion: di0, receiver: Any?): di0 {
    val cont = DragFlingContinuation(
      isEnabled, positionStateRef, axisValue, flingSpecValue,
      flingAction, onSettledAction, onReleaseAction, completion,
    )
    cont.dragScope = receiver
    return cont
  }

  /**
   * Each resume restores the locals for its stage, passes result to qw5.d and enters the step
   * loop, which runs until a step suspends (returning COROUTINE_SUSPENDED with state saved) or the
   * gesture finishes with z15.a.
   */
  override fun r(result: Any?): Any? {
    val suspended = rj0.COROUTINE_SUSPENDED
    val overSlop = positionStateRef
    val orientationLock = axisValue
    val scope: jo4
    var step: Int
    var event: Any?
    var awaitSlop = false
    var firstDown: ng3? = null
    var down: ng3? = null
    var drag: ng3? = null
    var touchSlop = 0f
    var tracked: or3? = null
    var detector: j70? = null
    var candidate: ng3? = null
    var axis: b73? = null
    var onDrag: sk1? = null
    var released: ng3? = null

    when (stage) {
      0 -> {
        qw5.d(result)
        scope = dragScope as jo4
        dragScope = scope
        stage = 1
        event = bq4.b(scope, false, hg3.Initial, this)
        if (event === suspended) return suspended
        step = STEP_FIRST_DOWN
      }
      1 -> {
        scope = dragScope as jo4
        qw5.d(result)
        event = result
        step = STEP_FIRST_DOWN
      }
      2 -> {
        awaitSlop = enabled
        firstDown = pointer as ng3
        scope = dragScope as jo4
        qw5.d(result)
        event = result
        step = STEP_SECOND_DOWN
      }
      3 -> {
        touchSlop = friction
        detector = flingDecay
        tracked = trackedId
        down = pointer as ng3
        scope = dragScope as jo4
        qw5.d(result)
        event = result
        step = STEP_SLOP_EVENT
      }
      // Stage 4 also restores the change tested before the Final-pass wait; its result is not
      // read, since STEP_SLOP_FINAL only checks that change.
      4 -> {
        touchSlop = friction
        candidate = lastPointer
        detector = flingDecay
        tracked = trackedId
        down = pointer as ng3
        scope = dragScope as jo4
        qw5.d(result)
        event = result
        step = STEP_SLOP_FINAL
      }
      5 -> {
        tracked = trackedId
        axis = orientation as b73?
        onDrag = pointer as sk1
        scope = dragScope as jo4
        qw5.d(result)
        event = result
        step = STEP_DRAG_EVENT
      }
      else -> {
        y30.g("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }

    while (true) {
      when (step) {
        STEP_FIRST_DOWN -> {
          val initialDown = event as ng3
          // With isEnabled false the down is consumed and the slop wait is skipped, so the drag
          // starts from this first down.
          val shouldAwait = isEnabled.d() as Boolean
          if (!shouldAwait) {
            initialDown.a()
          }
          dragScope = scope
          pointer = initialDown
          enabled = shouldAwait
          stage = 2
          event = bq4.c(scope, this, 2)
          if (event === suspended) return suspended
          awaitSlop = shouldAwait
          firstDown = initialDown
          step = STEP_SECOND_DOWN
        }
        STEP_SECOND_DOWN -> {
          down = event as ng3
          // Zeroed for each gesture, so a skipped slop gives both start callbacks a zero offset.
          overSlop.k = 0L
          if (awaitSlop) {
            step = STEP_SLOP_START
          } else {
            drag = firstDown
            step = STEP_DRAG_START
          }
        }
        STEP_SLOP_START -> {
          val current = down!!
          val pointerId = current.a
          val pointerType = current.i
          // When hy0.f holds for the current event and this id, drag is null and STEP_SLOP_DONE
          // returns without any callback.
          if (hy0.f(scope.o.C, pointerId)) {
            drag = null
            step = STEP_SLOP_DONE
          } else {
            val config = scope.d()
            // pointer type 2 uses a scaled touch slop
            touchSlop = if (pointerType == 2) config.d() * hy0.a else config.d()
            val ref = or3()
            ref.k = pointerId
            tracked = ref
            // A new detector per wait, locked to axisValue (null allows any direction); its total
            // grows across events.
            detector = j70(orientationLock)
            step = STEP_SLOP_AWAIT
          }
        }
        STEP_SLOP_AWAIT -> {
          dragScope = scope
          pointer = down
          orientation = scope
          position = overSlop
          trackedId = tracked
          flingDecay = detector
          lastPointer = null
          friction = touchSlop
          stage = 3
          event = scope.a(hg3.Main, this)
          if (event === suspended) return suspended
          step = STEP_SLOP_EVENT
        }
        STEP_SLOP_EVENT -> {
          val changes = (event as gg3).a
          val ref = tracked!!
          // Only the tracked id counts; a missing or already consumed change ends the wait without
          // a drag.
          val change = changes.firstOrNull { mg3.a(it.a, ref.k) }
          candidate = change
          if (change == null || change.b()) {
            drag = null
            step = STEP_SLOP_DONE
          } else if (!qu5.d(change)) {
            val slop = detector!!
            val slopAxis = slop.m as b73?
            val delta = b43.h(change.c, change.g)
            val accumulated = b43.i(slop.l, delta)
            slop.l = accumulated
            // The test uses the total's length with no lock, else the absolute locked component:
            // Vertical lock, total (5, 7), slop 8 gives 7 < 8, so postSlop is null and the loop
            // keeps waiting.
            val horizontalAxis = b73.Horizontal
            // movement beyond the touch slop, or null while still inside it
            val postSlop: b43? =
              if ((if (slopAxis == null) b43.d(accumulated)
                else abs(if (slopAxis == horizontalAxis) b43.e(accumulated) else b43.f(accumulated))) >= touchSlop
              ) {
                val total = slop.l
                val excess: Long
                // No lock: total (30, 40) has length 50, so b gives (0.6, 0.8), j scales it to
                // (4.8, 6.4) for slop 8, and the excess is (25.2, 33.6).
                if (slopAxis == null) {
                  val slopVector = b43.j(touchSlop, b43.b(b43.d(total), total))
                  excess = b43.h(slop.l, slopVector)
                } else {
                  // Locked: only the along component loses touchSlop toward zero, keeping its
                  // sign, e.g. Horizontal, total (-20, 5), slop 8 gives -20 - (-1 × 8) = -12; the
                  // cross value 5 goes to f35.a unchanged, in an argument order chosen by the
                  // axis.
                  val along = if (slopAxis == horizontalAxis) b43.e(total) else b43.f(total)
                  val latest = slop.l
                  val alongExcess = along - Math.signum(
                    if (slopAxis == horizontalAxis) b43.e(latest) else b43.f(latest)
                  ) * touchSlop
                  val latestCross = slop.l
                  val across = if (slopAxis == horizontalAxis) b43.f(latestCross) else b43.e(latestCross)
                  excess = if (slopAxis == horizontalAxis) f35.a(alongExcess, across) else f35.a(across, alongExcess)
                }
                b43(excess)
              } else {
                null
              }
            if (postSlop != null) {
              val excess = postSlop.a
              change.a()
              overSlop.k = excess
              // b() is read right after consuming; if true the change starts the drag, otherwise
              // the total is cleared and the wait restarts from zero.
              if (change.b()) {
                drag = change
                step = STEP_SLOP_DONE
              } else {
                slop.l = 0L
                step = STEP_SLOP_AWAIT
              }
            } else {
              // Still inside the slop: state is saved and the loop waits on the Final pass before
              // checking the change again.
              dragScope = scope
              pointer = down
              orientation = scope
              position = overSlop
              trackedId = ref
              flingDecay = slop
              lastPointer = change
              friction = touchSlop
              stage = 4
              if (scope.a(hg3.Final, this) === suspended) return suspended
              step = STEP_SLOP_FINAL
            }
          } else {
            // When qu5.d holds for the tracked change, another pressed pointer takes over the
            // wait; with none left, no drag starts.
            val otherDown = changes.firstOrNull { it.d }
            if (otherDown != null) {
              ref.k = otherDown.a
              step = STEP_SLOP_AWAIT
            } else {
              drag = null
              step = STEP_SLOP_DONE
            }
          }
        }
        STEP_SLOP_FINAL -> {
          // A change consumed by the Final pass ends the wait with no drag; otherwise the loop
          // awaits the next Main-pass event.
          if (candidate!!.b()) {
            drag = null
            step = STEP_SLOP_DONE
          } else {
            step = STEP_SLOP_AWAIT
          }
        }
        STEP_SLOP_DONE -> {
          // A non-consumed drag change restarts the slop wait with the same down, null returns
          // without callbacks, and a consumed one starts the drag.
          val slopChange = drag
          if (slopChange != null && !slopChange.b()) {
            step = STEP_SLOP_START
          } else if (slopChange == null) {
            return z15.a
          } else {
            step = STEP_DRAG_START
          }
        }
        STEP_DRAG_START -> {
          val start = drag!!
          // Both start callbacks get the same over-slop offset, so the first reported motion is
          // the part beyond the slop; flingSpecValue also gets the tracked down.
          flingSpecValue.g(down, start, b43(overSlop.k))
          flingAction.j(start, b43(overSlop.k))
          val pointerId = start.a
          if (hy0.f(scope.o.C, pointerId)) {
            released = null
            step = STEP_END
          } else {
            axis = orientationLock
            onDrag = flingAction
            val ref = or3()
            ref.k = pointerId
            tracked = ref
            step = STEP_DRAG_AWAIT
          }
        }
        STEP_DRAG_AWAIT -> {
          dragScope = scope
          pointer = onDrag
          orientation = axis
          position = scope
          trackedId = tracked
          flingDecay = null
          lastPointer = null
          stage = 5
          event = scope.a(hg3.Main, this)
          if (event === suspended) return suspended
          step = STEP_DRAG_EVENT
        }
        STEP_DRAG_EVENT -> {
          val changes = (event as gg3).a
          val ref = tracked!!
          val change = changes.firstOrNull { mg3.a(it.a, ref.k) }
          var awaitAgain = false
          if (change != null) {
            // When qu5.d holds, another pressed pointer takes over and the loop waits again; with
            // none, the change is handled as the release below.
            if (qu5.d(change)) {
              val otherDown = changes.firstOrNull { it.d }
              if (otherDown != null) {
                ref.k = otherDown.a
                awaitAgain = true
              }
            } else {
              // The move along the lock axis, or its length with no lock, comes from qu5.p(change,
              // true); Vertical lock and move (5, 0) give 0, so nothing is reported and the loop
              // waits again.
              val moved = qu5.p(change, true)
              val along = if (axis == null) b43.d(moved) else if (axis == b73.Vertical) b43.f(moved) else b43.e(moved)
              if (along == 0.0f) {
                awaitAgain = true
              }
            }
          }
          if (awaitAgain) {
            step = STEP_DRAG_AWAIT
          } else if (change == null || change.b()) {
            released = null
            step = STEP_END
          } else if (qu5.d(change)) {
            released = change
            step = STEP_END
          } else {
            // Each move goes to onDrag with qu5.p(change, false) and the change is consumed; the
            // same id is kept in a new Ref.
            onDrag!!.j(change, b43(qu5.p(change, false)))
            change.a()
            val next = or3()
            next.k = change.a
            tracked = next
            step = STEP_DRAG_AWAIT
          }
        }
        else -> {
          if (released == null) {
            onSettledAction.d()
          } else {
            onReleaseAction.a(released)
          }
          return z15.a
        }
      }
    }
  }
}
