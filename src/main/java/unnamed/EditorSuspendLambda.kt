/*
 * Holds nine suspend lambda bodies in one coroutine class: caseId 0 to 7 each select one, and any
 * other value selects the ninth. invoke builds a copy through p that carries the caller's
 * completion and receiver, then starts that copy through r. invokeSuspend passes each resumed
 * Result back into r, with a failure rewrapped as Result.Failure. The five argument fields and
 * scope start out as a body's inputs and are then reused to keep locals across suspensions, so
 * what a field holds depends on both caseId and label. The bodies consume a channel, set up drag
 * and tap handling on a pointer input scope, render a crop preview PNG, poll a player into states,
 * load a caption, run a block under a MutatorMutex, write permission flags to a DataStore and run
 * a Recomposer tied to a lifecycle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope as qj0
import kotlinx.coroutines.Job as w22

import kotlin.jvm.internal.Ref.LongRef as or3

// Names this file calls the joined types by (see stubs/README.md).
private typealias di0 = kotlin.coroutines.Continuation<Any?>
private typealias fo4 = CoroutineImpl
private typealias sk1 = Function2<Any?, Any?, Any?>
private typealias ek1 = Function1<Any?, Any?>
private typealias tk1 = Function3<Any?, Any?, Any?, Any?>
private typealias nx2 = androidx.compose.runtime.MutableState<Any?>
private typealias z50 = kotlinx.coroutines.channels.Channel<Any?>
private typealias tz = kotlinx.coroutines.channels.ChannelIterator<Any?>
private typealias pr3 = kotlin.jvm.internal.Ref.ObjectRef<Any?>
// Kotlin's Result.Failure (internal in the standard library; the compiled code constructs and tests it).
private typealias tv3 = Result.Failure
private typealias EditorViewModel = GalleryViewModel
private typealias PermissionStore = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
private typealias p1 = androidx.media3.common.BasePlayer
private typealias oa1 = androidx.media3.exoplayer.ExoPlayerImpl
private typealias ko4 = androidx.compose.ui.input.pointer.PointerInputScope
private typealias zx2 = androidx.compose.foundation.MutatorMutex
private typealias wx2 = androidx.compose.foundation.MutatorMutex.Mutator
private typealias ay2 = kotlinx.coroutines.sync.Mutex
private typealias t93 = CropPreview
private typealias xi3 = androidx.compose.foundation.gestures.PressGestureScopeImpl
/**
 * detectTapGestures' per-gesture loop (the first commit's TransferCoroutine), called with
 * TapGestureDetector's argument order (onDoubleTap before onLongPress) and no completion: the
 * loop is a template whose every gesture runs a copy made with the real completion, so the
 * template's own completion only rethrows a failure that would reach it.
 */
private fun zp4(
    launchScope: qj0, onPress: tk1, onDoubleTap: ek1?, onLongPress: ek1?, onTap: ek1, pressScope: xi3,
    completion: di0?,
): TransferCoroutine = TransferCoroutine(
    launchScope, onPress, onLongPress, onDoubleTap, onTap, pressScope,
    completion ?: kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) { it.getOrThrow() },
)
// Kind 8 is Compose UI's window recomposer coroutine (run the recomposer while the view's
// lifecycle lasts, with the motion scale following the system animator scale).
private typealias db5 = androidx.lifecycle.LifecycleEventObserver
private typealias hh2 = androidx.lifecycle.LifecycleOwner
private typealias av2 = androidx.compose.ui.platform.MotionDurationScaleImpl
private typealias lr1 = androidx.compose.ui.platform.DurationScaleCollector
private typealias fq3 = androidx.compose.runtime.Recomposer
private typealias eq3 = androidx.compose.ui.platform.RecomposeLoop
private typealias n6 = androidx.compose.ui.platform.RecompositionRunner

// The library members under the names this file calls them by. Suspending ones take the
// continuation explicitly and may return COROUTINE_SUSPENDED.
private fun tz.b(continuation: di0): Any? = (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(continuation)
private fun tz.c(): Any? = next()
/** Channel.tryReceive (its ChannelResult, boxed). */
private fun z50.n(): Any? = tryReceive()
private fun w22.e(cause: CancellationException?) = cancel(cause)
private fun qj0.k(): kotlin.coroutines.CoroutineContext = coroutineContext
private fun kotlin.coroutines.CoroutineContext.A(key: kotlin.coroutines.CoroutineContext.Key<*>): Any? = get(key)
/**
 * Same pattern for Mutex.lock with no owner: when the lock is free the call returns at once.
 * Otherwise it returns COROUTINE_SUSPENDED, and case 5 resumes at label 1 once it holds the lock.
 */
private fun ay2.e(continuation: di0): Any? = (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(continuation)
private fun ay2.b(owner: Any?) = unlock(owner)
private val zx2.a get() = currentMutator
private val zx2.b get() = mutex
private val wx2.a get() = job
private fun Function1<Any?, Any?>.a(continuation: di0): Any? = invoke(continuation)
private fun mg2(message: String, mask: Int): CancellationException = androidx.compose.foundation.MutationInterruptedException()
private fun PermissionStore.update(transform: sk1, continuation: Any?): Any? = updateData(transform, continuation)
/**
 * Each read builds a new ComponentHolder from appContext; case 2 reads it once per preview.
 */
private val EditorViewModel.imageLoader get() = ComponentHolder(appContext)
private val EditorViewModel.context get() = appContext
private fun ComponentHolder.request(data: Uri, size: TargetSize): Bitmap = decodeSampledBitmap(data, size)
private var pr3.k: Any?
    get() = element
    set(value) { element = value }
private fun hh2.g() = lifecycle
private fun androidx.lifecycle.Lifecycle.f(observer: db5) = removeObserver(observer)
private val av2.k get() = scaleFactorState
private fun androidx.compose.runtime.MutableState<Float>.h(value: Float) { this.value = value }
/** The recomposer's effect context: the runtime stand-in recomposes on the main looper. */
private val fq3.a: kotlin.coroutines.CoroutineContext get() = kotlinx.coroutines.Dispatchers.Main
/** This coroutine's context. */
private val EditorSuspendLambda.l get() = context
private var or3.k: Long
    get() = element
    set(value) { element = value }

/** Suspend lambda bodies sharing one class; [caseId] selects which body runs. */
class EditorSuspendLambda(
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField var thirdArg: Any?,
    @JvmField var fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    continuation: di0?,
    @JvmField val caseId: Int,
) : fo4(2, continuation), sk1 {
    /**
     * Holds the receiver given to p in most cases, but cases 3 and 6 keep an extra state here
     * instead. Bodies also reuse it as a spill slot or clear it to null before suspending, so a
     * receiver they no longer need isn't held.
     */
    @JvmField var scope: Any? = null
    /**
     * The resume point of r for the current body. It is 0 on a fresh copy and is set just before
     * each call that may return COROUTINE_SUSPENDED; a value a body doesn't expect ends in y30.g
     * and a null return.
     */
    @JvmField var label = 0

    /**
     * Case 6 layout: firstArg store, secondArg user-selected, thirdArg done, fourthArg audio,
     * fifthArg video. The notification state has no argument slot left and goes to scope, which is
     * why p rebuilds this case from scope rather than from the receiver.
     */
    constructor(
        store: PermissionStore,
        audioState: nx2,
        videoState: nx2,
        notificationState: nx2,
        userSelectedState: nx2,
        doneState: nx2,
        continuation: di0?,
    ) : this(store, userSelectedState, doneState, audioState, videoState, continuation, 6) {
        scope = notificationState
    }

    /**
     * Case 4 layout: firstArg view model, secondArg media, thirdArg loading state, fifthArg
     * caption state. fourthArg starts null and later keeps the caption state across the
     * suspension.
     */
    constructor(
        viewModel: EditorViewModel,
        media: EditorMedia,
        captionState: nx2,
        loadingState: nx2,
        continuation: di0?,
    ) : this(viewModel, media, loadingState, null, captionState, continuation, 4)

    /**
     * Case 2 leaves firstArg and secondArg null so r can park the view model and spec there before
     * its label 1 step.
     */
    constructor(
        viewModel: EditorViewModel,
        media: EditorMedia,
        spec: CropSpec,
        continuation: di0?,
    ) : this(null, null, viewModel, media, spec, continuation, 2)

    /**
     * Case 0 keeps firstArg free for the channel iterator between hasNext calls.
     */
    constructor(
        channel: z50,
        editor: AudioClipEditor,
        firstState: nx2,
        secondState: nx2,
        continuation: di0?,
    ) : this(null, channel, editor, firstState, secondState, continuation, 0)

    /**
     * Case 3 layout: secondArg position, thirdArg duration, fourthArg player, fifthArg playing,
     * scope muted. firstArg is the spill slot for the player being polled.
     */
    constructor(
        playerState: nx2,
        playingState: nx2,
        mutedState: nx2,
        positionState: nx2,
        durationState: nx2,
        continuation: di0?,
    ) : this(null, positionState, durationState, playerState, playingState, continuation, 3) {
        scope = mutedState
    }

    /**
     * Case 1 layout: firstArg viewport, secondArg playhead, thirdArg onDragEnd, fourthArg span,
     * fifthArg scale.
     */
    constructor(
        spanState: nx2,
        scaleState: nx2,
        viewportState: nx2,
        playheadState: PlayheadState,
        onDragEnd: ek1,
        continuation: di0?,
    ) : this(viewportState, playheadState, onDragEnd, spanState, scaleState, continuation, 1)

    /**
     * Case 5 keeps the mutator in fourthArg and the block in fifthArg; p puts the receiver scope
     * in thirdArg rather than in scope.
     */
    constructor(
        mutator: zx2,
        block: ek1,
        continuation: di0?,
    ) : this(null, null, null, mutator, block, continuation, 5)

    /**
     * Builds a fresh copy for this receiver and starts it at label 0.
     */
    // The coroutine base's members under the names this class gives them (j, p, r).
    override fun invoke(receiver: Any?, completion: Any?): Any? = j(receiver, completion)

    /**
     * completion must be non-null here, since a null completion throws NullPointerException. value
     * becomes the copy's receiver, as in p.
     */
    override fun create(completion: di0?, value: Any?): di0 = p(completion!!, value)

    /**
     * A failed Result is rewrapped as Result.Failure so that r can test it with is tv3. A success
     * passes its raw value, which may itself be null.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = r(result.exceptionOrNull()?.let { tv3(it) } ?: result.getOrNull())

    /**
     * Runs the new copy at once with z15.a as its first result. The template instance never
     * changes its own label or fields, so it can be invoked again.
     */
    fun j(receiver: Any?, completion: Any?): Any? =
        (p(completion as di0, receiver) as EditorSuspendLambda).r(z15.a)

    /**
     * Rebuilds the instance from its own fields with the new completion, passing them in the order
     * each constructor expects so every field lands back in its starting slot. For example, case 1
     * passes fourthArg, fifthArg, firstArg, secondArg, thirdArg because its constructor reorders
     * spanState, scaleState, viewportState, playheadState, onDragEnd into those slots.
     */
    fun p(completion: di0, value: Any?): di0 {
        when (caseId) {
            0 -> {
                val copy = EditorSuspendLambda(
                    secondArg as z50, thirdArg as AudioClipEditor, fourthArg as nx2, fifthArg as nx2, completion
                )
                copy.scope = value
                return copy
            }
            1 -> {
                val copy = EditorSuspendLambda(
                    fourthArg as nx2, fifthArg as nx2, firstArg as nx2, secondArg as PlayheadState, thirdArg as ek1,
                    completion
                )
                copy.scope = value
                return copy
            }
            2 -> {
                val copy = EditorSuspendLambda(
                    thirdArg as EditorViewModel, fourthArg as EditorMedia, fifthArg as CropSpec, completion
                )
                copy.scope = value
                return copy
            }
            // Cases 3 and 6 drop the receiver, because their scope already holds a state that the
            // constructor must get back.
            3 -> return EditorSuspendLambda(
                fourthArg as nx2, fifthArg as nx2, scope as nx2, secondArg as nx2, thirdArg as nx2, completion
            )
            4 -> {
                val copy = EditorSuspendLambda(
                    firstArg as EditorViewModel, secondArg as EditorMedia, fifthArg as nx2, thirdArg as nx2, completion
                )
                copy.scope = value
                return copy
            }
            5 -> {
                // The receiver goes to thirdArg, where r case 5 reads the coroutine context from
                // it.
                val copy = EditorSuspendLambda(fourthArg as zx2, fifthArg as ek1, completion)
                copy.thirdArg = value
                return copy
            }
            6 -> return EditorSuspendLambda(
                firstArg as PermissionStore, fourthArg as nx2, fifthArg as nx2, scope as nx2, secondArg as nx2,
                thirdArg as nx2, completion
            )
            // Cases 7 and 8 use the primary constructor, so their slot layout is copied unchanged,
            // with only scope taking the new receiver.
            7 -> {
                val copy = EditorSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, fifthArg, completion, 7)
                copy.scope = value
                return copy
            }
            else -> {
                val copy = EditorSuspendLambda(firstArg, secondArg, thirdArg, fourthArg, fifthArg, completion, 8)
                copy.scope = value
                return copy
            }
        }
    }

    /**
     * Runs the body chosen by caseId up to its next suspension. A body first checks label to pick
     * its entry point and restores locals from the fields where it parked them. Before each call
     * that may return COROUTINE_SUSPENDED, it parks what it still needs and sets label, so a later
     * r call with that call's result continues from there.
     */
    fun r(result: Any?): Any? {
        val suspended = rj0.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val channel = secondArg as z50
                val it: tz
                val launchScope: qj0
                var hasNext: Any?
                when (label) {
                    0 -> {
                        qw5.d(result)
                        // The receiver scope is kept both in the local and in scope, so every
                        // ow5.c call below still gets it after a resume.
                        launchScope = scope as qj0
                        it = channel.iterator()
                        scope = launchScope
                        firstArg = it
                        label = 1
                        // A Boolean returned directly drops into the loop. COROUTINE_SUSPENDED
                        // ends this call, and the Boolean arrives later as result under label 1.
                        hasNext = it.b(this)
                        if (hasNext === suspended) return suspended
                    }
                    1 -> {
                        it = firstArg as tz
                        launchScope = scope as qj0
                        qw5.d(result)
                        hasNext = result
                    }
                    else -> {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Keeps consuming while hasNext answers without suspending, and returns z15.a once
                // it reports false. Each element leads to one ow5.c call with a new
                // audioClipEditorSuspendLambda for the chosen clip.
                do {
                    if (!(hasNext as Boolean)) return z15.a
                    val received = it.c()
                    // Prefer the most recent pending element over the one just received.
                    val latest = l60.a(channel.n())
                    // When l60.a yields null, the element from next() is used; otherwise the
                    // received element is dropped in favor of the pending one.
                    val clip = latest ?: received
                    ow5.c(
                        launchScope, null, null,
                        audioClipEditorSuspendLambda(
                            clip, thirdArg as AudioClipEditor, fourthArg as nx2, fifthArg as nx2, null, 2
                        ),
                        3
                    )
                    // Iterator and scope are parked again before each hasNext, because that call
                    // may suspend.
                    scope = launchScope
                    firstArg = it
                    label = 1
                    hasNext = it.b(this)
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                val trimState = fifthArg as nx2
                val previousState = fourthArg as nx2
                when (label) {
                    0 -> {
                        qw5.d(result)
                        val editorScope = scope as ko4
                        val clipRecord = pr3()
                        // The session starts from the current span's start and end, a zero long
                        // field and the scale's factor. It sits in an ObjectRef, so the update and
                        // end lambdas share it and either can replace the session object.
                        clipRecord.k = DragSession(
                            (previousState.value as ClipSpan), 0L, (previousState.value as ClipSpan).start,
                            (previousState.value as ClipSpan).end, (trimState.value as TimelineScale).factor
                        )
                        // A LongRef starting at 0 is shared the same way, so a value written
                        // through DragUpdateLambda is seen by DragEndLambda.
                        val controller = or3()
                        controller.k = 0L
                        val viewportState = firstArg as nx2
                        val flow = DragUpdateLambda(
                            controller, editorScope, clipRecord, viewportState, previousState, trimState, 2
                        )
                        val playheadState = secondArg as PlayheadState
                        val playbackTimeProvider = thirdArg as ek1
                        val timelineState = DragEndLambda(controller, clipRecord, playheadState, playbackTimeProvider)
                        // scope is cleared before the call so this instance doesn't hold the
                        // pointer input scope while suspended. On resume nothing else is left to
                        // do, and the body ends with z15.a.
                        scope = null
                        label = 1
                        if (hy0.d(editorScope, flow, timelineState, this) === suspended) return suspended
                    }
                    1 -> qw5.d(result)
                    else -> {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return z15.a
            }
            2 -> {
                val viewModel: EditorViewModel
                val spec: CropSpec
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    spec = secondArg as CropSpec
                    viewModel = firstArg as EditorViewModel
                    // On resume the result becomes the outcome, or a Result.Failure if qw5.d
                    // throws for it.
                    outcome = try {
                        qw5.d(result)
                        result
                    } catch (error: Throwable) {
                        tv3(error)
                    }
                } else {
                    qw5.d(result)
                    viewModel = thirdArg as EditorViewModel
                    val media = fourthArg as EditorMedia
                    spec = fifthArg as CropSpec
                    outcome = try {
                        val loader = viewModel.imageLoader
                        val data = media.uri
                        // A width or height of 0 or less is taken as 1, so the scale below stays
                        // finite.
                        val width = media.width.coerceAtLeast(1)
                        val height = media.height.coerceAtLeast(1)
                        // Previews are limited to 1600 px on the longer side.
                        val scale = maxOf(width, height) / 1600f
                        // Example: 4000x3000 gives scale 2.5 and a 1600x1200 target. 16000x5 gives
                        // scale 10, so the height truncates to 0 and is raised to 1. 1200x900 has
                        // scale 0.75 and keeps its size.
                        val size = if (scale <= 1f) TargetSize(
                            width,
                            height
                        ) else TargetSize(
                            (width / scale).toInt().coerceAtLeast(1),
                            (height / scale).toInt().coerceAtLeast(1)
                        )
                        // The view model and spec are parked and label is set before loading, so a
                        // suspended load resumes at label 1 with both restored.
                        scope = null
                        firstArg = viewModel
                        secondArg = spec
                        label = 1
                        val drawableResult = loader.request(data, size)
                        PreviewImageLoader.load(drawableResult, spec)
                    } catch (error: Throwable) {
                        tv3(error)
                    }
                    if (outcome === suspended) return suspended
                }
                // Only a successful load reaches the writing step, and any throw while writing or
                // measuring also turns the outcome into a Result.Failure.
                if (outcome !is tv3) {
                    outcome = try {
                        val bitmap = outcome as Bitmap
                        val targetDir = File(viewModel.context.cacheDir, "editor_crop_previews")
                        targetDir.mkdirs()
                        // Each preview gets its own file named from the spec id and the current
                        // time, so repeated crops of one spec only collide within the same
                        // millisecond.
                        val outputFile = File(targetDir, "crop_${spec.id}_${System.currentTimeMillis()}.png")
                        FileOutputStream(outputFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        // The ratio is width over a height of at least 1, e.g. 1600x1200 gives
                        // 1.333. Both sizes are read and the PNG is written before the bitmap is
                        // recycled.
                        val ratio = bitmap.width.toFloat() / bitmap.height.coerceAtLeast(1).toFloat()
                        bitmap.recycle()
                        t93(Uri.fromFile(outputFile), ratio)
                    } catch (error: Throwable) {
                        tv3(error)
                    }
                }
                // Every failure, from decoding through writing, ends as a null result rather than
                // a thrown exception.
                return if (outcome !is tv3) outcome else null
            }
            3 -> {
                var exoPlayer: ExoPlayer?
                when (label) {
                    0 -> {
                        qw5.d(result)
                        // The player is read from the state only here, and later rounds reuse the
                        // one parked in firstArg. So a null here ends the body at once, while a
                        // non-null player keeps the loop going with no exit of its own.
                        exoPlayer = (fourthArg as nx2).value as ExoPlayer?
                    }
                    1 -> {
                        exoPlayer = firstArg as ExoPlayer?
                        qw5.d(result)
                    }
                    else -> {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (exoPlayer != null) {
                    // Each round copies the player's values into the playing, muted, position and
                    // duration states. Muted means l0 is exactly 0f.
                    val isCurrentlyPlaying = (exoPlayer as p1).y0()
                    (fifthArg as nx2).value = isCurrentlyPlaying
                    // Position and duration values below 0 are stored as 0, e.g. -1 becomes 0.
                    val player = exoPlayer as oa1
                    player.w1()
                    (scope as nx2).value = player.l0 == 0f
                    (secondArg as nx2).value = player.S0().coerceAtLeast(0L)
                    (thirdArg as nx2).value = player.X0().coerceAtLeast(0L)
                    firstArg = exoPlayer
                    label = 1
                    // Parks the player and passes 300L to gj5.f. A suspension resumes at label 1,
                    // which runs the next round.
                    if (gj5.f(300L, this) === suspended) return suspended
                }
                return z15.a
            }
            4 -> {
                val captionText: nx2
                var captionResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    captionText = fourthArg as nx2
                    captionResult = try {
                        qw5.d(result)
                        result
                    } catch (error: Throwable) {
                        tv3(error)
                    }
                } else {
                    qw5.d(result)
                    captionText = fifthArg as nx2
                    val captionViewModel = firstArg as EditorViewModel
                    val captionRequest = secondArg as EditorMedia
                    captionResult = try {
                        val captionMediaId = captionRequest.id
                        scope = null
                        // The caption state is parked in fourthArg so label 1 can find it; the
                        // view model and media aren't needed after this call.
                        fourthArg = captionText
                        label = 1
                        ow5.f(pp0.m, CaptionLoadLambda(captionViewModel, captionMediaId, null), this)
                    } catch (error: Throwable) {
                        tv3(error)
                    }
                    if (captionResult === suspended) return suspended
                }
                // A result that isn't a String fails the cast and is treated like a failed load.
                if (captionResult !is tv3) {
                    captionResult = try {
                        captionResult as String
                    } catch (error: Throwable) {
                        tv3(error)
                    }
                }
                // Any failure leaves an empty caption, and the loading state in thirdArg is
                // cleared on both paths.
                captionText.value = (if (captionResult is tv3) "" else captionResult) as String
                (thirdArg as nx2).value = false
                return z15.a
            }
            5 -> {
                var mutator = fourthArg as zx2
                val lockOwner: ay2
                val newSelfTransmitterContext: wx2
                var block: ek1? = null
                var blockResult: Any? = null
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        qw5.d(result)
                        // The receiver's context entry under n00.s, cast to a Job, becomes the new
                        // Mutator's job, and a later mutator cancels that job to interrupt this
                        // one.
                        val parentJobOfCurrent = (thirdArg as qj0).k().A(n00.s)
                        val selfContext = wx2(parentJobOfCurrent as w22)
                        val current = mutator.a
                        while (true) {
                            val oldTransmitterContext = current.get() as wx2?
                            if (oldTransmitterContext != null && q63.c(1, 1) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            var replaced = false
                            // compareAndSet is retried while the slot still holds the mutator read
                            // above. If another one slipped in, the outer loop re-reads the slot
                            // and checks it again.
                            do {
                                if (current.compareAndSet(oldTransmitterContext, selfContext)) {
                                    replaced = true
                                    break
                                }
                            } while (current.get() === oldTransmitterContext)
                            if (replaced) {
                                // The displaced mutator's job, if there is one, is cancelled with
                                // the exception built by mg2.
                                oldTransmitterContext?.a?.e(mg2("Mutation interrupted", 3))
                                break
                            }
                        }
                        val lock = mutator.b
                        block = fifthArg as ek1
                        // Everything the later steps need is parked before lock may suspend:
                        // selfContext in thirdArg, lock in firstArg, block in scope and mutator in
                        // secondArg.
                        thirdArg = selfContext
                        firstArg = lock
                        scope = block
                        secondArg = mutator
                        label = 1
                        if (lock.e(this) === suspended) return suspended
                        lockOwner = lock
                        newSelfTransmitterContext = selfContext
                    }
                    1 -> {
                        mutator = secondArg as zx2
                        block = scope as ek1
                        lockOwner = firstArg as ay2
                        newSelfTransmitterContext = thirdArg as wx2
                        qw5.d(result)
                    }
                    2 -> {
                        mutator = scope as zx2
                        lockOwner = firstArg as ay2
                        newSelfTransmitterContext = thirdArg as wx2
                        try {
                            qw5.d(result)
                            blockResult = result
                        } catch (error: Throwable) {
                            failure = error
                        }
                    }
                    else -> {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // block is null only when resuming at label 2, so a block that suspended is never
                // invoked a second time.
                if (block != null) {
                    try {
                        thirdArg = newSelfTransmitterContext
                        firstArg = lockOwner
                        scope = mutator
                        secondArg = null
                        label = 2
                        // Runs the block with this instance as its continuation. If the block
                        // suspends, resumption comes back at label 2 with its result or failure.
                        blockResult = block.a(this)
                    } catch (error: Throwable) {
                        failure = error
                    }
                    if (failure == null && blockResult === suspended) return suspended
                }
                // Cleanup runs once the block has finished, whether it returned a value or threw;
                // its value becomes this body's result.
                try {
                    // Clear the current mutator unless another one has already replaced it.
                    val current = mutator.a
                    // Keeps trying while the slot still holds this mutator; once the slot holds
                    // another one, that one is left in place.
                    while (!current.compareAndSet(newSelfTransmitterContext, null) &&
                        current.get() === newSelfTransmitterContext
                    ) {
                    }
                    if (failure != null) throw failure
                } catch (error: Throwable) {
                    // The lock is released on both paths, and a failure from the block or from
                    // clearing is rethrown only after the unlock.
                    lockOwner.b(null)
                    throw error
                }
                lockOwner.b(null)
                return blockResult
            }
            6 -> {
                val store = firstArg as PermissionStore
                when (label) {
                    0 -> {
                        qw5.d(result)
                        val audioGranted = (fourthArg as nx2).value as Boolean
                        label = 1
                        // Four flags are written one after another, each only after the previous
                        // update has returned. A suspended update resumes through the shared 1, 2,
                        // 3, 4 branch.
                        if (store.update(PermissionFlagUpdate(6, audioGranted), this) === suspended) return suspended
                    }
                    1, 2, 3, 4 -> qw5.d(result)
                    else -> {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The label guards skip steps already done. Resuming at label 2 skips the audio
                // and video writes and goes on with the notification and user-selected states;
                // resuming at 4 only sets the done state.
                if (label <= 1) {
                    val videoGranted = (fifthArg as nx2).value as Boolean
                    label = 2
                    if (store.update(PermissionFlagUpdate(5, videoGranted), this) === suspended) return suspended
                }
                if (label <= 2) {
                    val notificationGranted = (scope as nx2).value as Boolean
                    label = 3
                    if (store.update(PermissionFlagUpdate(7, notificationGranted), this) === suspended) {
                        return suspended
                    }
                }
                if (label <= 3) {
                    val userSelectedGranted = (secondArg as nx2).value as Boolean
                    label = 4
                    if (store.update(PermissionFlagUpdate(4, userSelectedGranted), this) === suspended) {
                        return suspended
                    }
                }
                (thirdArg as nx2).value = true
                return z15.a
            }
            7 -> {
                val pointerScope = firstArg as ko4
                when (label) {
                    0 -> {
                        qw5.d(result)
                        val launchScope = scope as qj0
                        val pressScope = xi3(pointerScope)
                        // The handlers pass from secondArg to fifthArg as onPress, onDoubleTap,
                        // onLongPress, onTap, and zp4 reorders them for TransferCoroutine. The
                        // loop and the pointer scope go to nu5.m, and the body ends with z15.a
                        // after it.
                        val gestureLoop = zp4(
                            launchScope, secondArg as tk1, thirdArg as ek1, fourthArg as ek1, fifthArg as ek1,
                            pressScope, null
                        )
                        label = 1
                        if (nu5.m(pointerScope, gestureLoop, this) === suspended) return suspended
                    }
                    1 -> qw5.d(result)
                    else -> {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return z15.a
            }
            else -> {
                val projection = fourthArg as db5
                val presence = thirdArg as hh2
                var renderJob: w22?
                if (label == 0) {
                    qw5.d(result)
                    val launcher = scope as qj0
                    renderJob = null
                    val runResult = try {
                        // firstArg is an ObjectRef whose element may be null; without it no ow5.c
                        // call is made and renderJob stays null.
                        val playheadTarget = (firstArg as pr3).k as av2?
                        if (playheadTarget != null) {
                            // The scale state is set from the current value read through eb5.a
                            // before lr1 is handed to ow5.c.
                            val masterVolumeOrchestrator = eb5.a((fifthArg as View).context.applicationContext)
                            val currentVolume = (masterVolumeOrchestrator.value as Number).toFloat()
                            playheadTarget.k.h(currentVolume)
                            renderJob = ow5.c(
                                launcher, null, null,
                                lr1(masterVolumeOrchestrator, playheadTarget, null, 24), 3
                            )
                        } else {
                            renderJob = null
                        }
                        val snapshotStream = secondArg as fq3
                        // renderJob is parked in scope before the possible suspension, so the
                        // label 1 path can cancel it.
                        scope = renderJob
                        label = 1
                        val initialFrameCaptured = eq3(snapshotStream, null)
                        // ak5.b gets this coroutine's own context, read through l.
                        val frameContext = ak5.b(l)
                        val canvasFrameLoop = n6(snapshotStream, initialFrameCaptured, frameContext, null)
                        ow5.f(snapshotStream.a, canvasFrameLoop, this)
                    } catch (error: Throwable) {
                        // If starting fails, the job is cancelled and the observer is removed from
                        // the lifecycle before the exception leaves. This is the same cleanup as
                        // on a resume failure and on a normal end.
                        renderJob?.e(null)
                        presence.g().f(projection)
                        throw error
                    }
                    if (runResult === suspended) return suspended
                } else {
                    if (label != 1) {
                        y30.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    renderJob = scope as w22?
                    try {
                        qw5.d(result)
                    } catch (error: Throwable) {
                        renderJob?.e(null)
                        presence.g().f(projection)
                        throw error
                    }
                }
                // On a normal end the same cleanup runs, then the body returns z15.a.
                renderJob?.e(null)
                presence.g().f(projection)
                return z15.a
            }
        }
    }
}
