/*
 * Drives seventeen unrelated coroutine bodies from one suspend-lambda class, chosen by the kind
 * number fixed at construction. invoke casts its arguments, calls create for a fresh instance with
 * the same capture and kind, and starts it through startWith, which reaches invokeSuspend.
 * invokeSuspend turns the Result into a raw value and sends it to one private body per kind. Most
 * bodies are small state machines on label: 0 is the first entry, and label is set to the resume
 * point just before each suspending call, so a later resume lands in the matching branch. The
 * capture field is the only input shared by every kind, and each body casts it to the type it
 * expects.
 */
package unnamed

import android.content.Context
import android.widget.Magnifier
import androidx.compose.animation.core.Animatable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavHostController as NavigationHost
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.DispatchSprings as AnimationSpecs
import unnamed.FragmentSession as SessionState

// Names DispatchLambda gives library and app types (see DispatchFragmentStubs.kt).
private typealias AnimatedValue = Animatable<*, *>
private typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
private typealias StateHolder = kotlinx.coroutines.flow.StateFlow<*>

/** Kind 9 reads the settings store through the repository's context (its field first). */
private val AiIndexRepository.context: Any? get() = first

/** invoke's start with a plain value (the unit), as a successful result. */
private fun DispatchLambda.invokeSuspend(value: Any?): Any? = startWith(value)

/** Kind 9's form of DataStore.updateData. */
private fun DataStore<Preferences>.update(transform: BinaryFunction, continuation: Any?): Any? = updateData(transform, continuation)

// Suspend lambdas run in a TaskScope; kind selects which captured object is driven
class DispatchLambda(@JvmField val capture: Any?, completion: CoroutineContinuation?, @JvmField val kind: Int) :
    SuspendLambdaBase(2, completion),
    BinaryFunction {
    // Resume point of the state machine: 0 before the first run, 1 after the main suspending call,
    // and 2 only in kind 8 while it waits for a frame. Any other value makes a body report illegal
    // state and return null. Kind 5 stores its count here instead.
    @JvmField
    var label = 0

    /** Runs invokeSuspend with a successful result of value (invoke's start). */
    fun startWith(value: Any?): Any? = invokeSuspend(Result.success(value))

    // kind 5: label holds the count that decides whether to navigate
    constructor(count: Int, host: NavigationHost?, completion: CoroutineContinuation?) : this(host, completion, 5) {
        label = count
    }

    // Kind 0 builds a ChannelFlowHolder flow from a ReadLambda source and a ProducerLambda over
    // the same row. It collects that flow into a RowCollector for the row and completes with the
    // unit once collection ends.
    private fun collectRowUpdates(result: Any?): Any? {
        val row = capture as FlagRow
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val source = FlowBuilders.fromProducer(ReadLambda(row, 2))
            val producer = ProducerLambda(row, null, 7)
            val defaultBuffer = FlowDefaults.defaultBuffer
            val block = FlowBlock(producer, null, 0)
            val overflow = OverflowPolicy.SUSPEND
            val emptyContext = ChannelHolder.EMPTY
            val flow: FlowSource = ChannelFlowHolder(block, source, emptyContext, -2, overflow)
            val collector = RowCollector(row)
            // Set before collect so that, if collection suspends, the resume enters the label 1
            // branch instead of building a second flow.
            this.label = 1
            if (flow.collect(collector, this) === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 1 hands a RefsLambda, holding three empty refs and the session, to the runner of the
    // session's holder.
    private fun runSessionTask(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val first = ValueRef()
            val second = ValueRef()
            val third = ValueRef()
            val session = capture as SessionState
            val runner = session.holder.runner
            val block = RefsLambda(first, second, third, session, 2)
            this.label = 1
            // The return of TaskRunner.run is not inspected, and this body reports suspension
            // unconditionally. It finishes only when the runner resumes it with label 1, which
            // then yields the unit.
            TaskRunner.run(runner, block, this)
            outcome = SuspendState.COROUTINE_SUSPENDED
        }
        return outcome
    }

    // Kind 2 processes queued items one at a time until none is left, then clears the running flag
    // and restarts the processor if new items are queued. Failures are held in failure and
    // rethrown only after that cleanup, so running is reset on error too.
    private fun processQueue(result: Any?): Any? {
        val processor = capture as QueueProcessor
        val items = processor.items as StateHolder
        val label = this.label
        val queued = ItemStatus.Queued
        var failure: Throwable? = null
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                // A failed resume from process is caught rather than thrown, so the cleanup below
                // still runs.
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        if (failure == null) {
            try {
                while (true) {
                    // first item still waiting in the queue
                    val next = (items.value as Iterable<*>)
                        .firstOrNull { (it as QueueItem).status == queued } as QueueItem? ?: break
                    // Set before every process call. After a resume the body comes back to this
                    // loop and looks up the next queued item from the current state value. For
                    // items [A Queued, B Done, C Queued] it processes A, then C once A is no
                    // longer Queued, and it stops when firstOrNull finds none.
                    this.label = 1
                    if (QueueProcessor.process(processor, next, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        processor.running = false
        // start again if items were queued in the meantime
        val current = items.value as Iterable<*>
        // An empty collection skips the scan. Any other iterable is scanned only up to its first
        // queued item, because one restart covers all queued items.
        if (!(current is Collection<*> && current.isEmpty())) {
            for (item in current) {
                if ((item as QueueItem).status == queued) {
                    processor.restart()
                    break
                }
            }
        }
        // Rethrown last, after running is cleared and the restart check is done, so the caller
        // still sees the original error.
        if (failure != null) throw failure
        return UnitValue.INSTANCE
    }

    // Kind 3 collects the captured flow into DiscardCollector. Emitted values are dropped, so only
    // the flow's own side effects and its completion matter here.
    private fun collectSource(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = capture as SourceFlow
            this.label = 1
            val collect = flow.collect(DiscardCollector.INSTANCE, this)
            if (collect === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 4 passes the captured source to SourceDrains.drain with a null second argument. It
    // completes with the unit when drain returns or resumes.
    private fun drainSource(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val source = capture as ObservedSource
            this.label = 1
            if (SourceDrains.drain(source, null, this) === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 5 never suspends. It navigates the host to the registry route for "ai" only when the
    // count in label is above zero. A count of 0 leaves the screen as it is; a count of 3
    // navigates once.
    private fun openRoute(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (this.label > 0) {
            (capture as NavigationHost).navigate(Destinations.registry.route("ai"), OptionsLambda(23))
        }
        return UnitValue.INSTANCE
    }

    // Kind 6 animates the captured Animatable to 1.0f with a spec from DispatchSprings.spring. It
    // completes with the unit when the animation call returns or resumes.
    private fun animateToFull(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val animated = capture as AnimatedValue
            val target = 1.0f
            val spec = AnimationSpecs.spring(1500.0f, 4, null)
            this.label = 1
            if (AnimatedValue.animateTo(animated, target, spec, null, this, 12) === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 7 runs the captured action with this as its continuation. The action's result is
    // discarded and the body completes with the unit.
    private fun runPendingAction(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val action = capture as PendingAction
            this.label = 1
            if (action.run(this) === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Waits for update signals and refreshes the magnifier on the next frame; never completes normally
    private fun updateMagnifier(result: Any?): Any? {
        val controller = capture as MagnifierController
        val label = this.label
        // Handles the entry point. Label 1 means a signal arrived, so it jumps straight to the
        // loop to wait for a frame. Label 2 means a frame passed, so it updates the magnifier and
        // then waits for the next signal. Label 0 also starts by waiting for a signal.
        run resumed@{
            if (label != 0) {
                if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                    return@resumed
                }
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val holder = controller.magnifierHolder
                if (holder != null) {
                    (holder.magnifier as Magnifier).update()
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            val updates = controller.updates
            // With no updates channel the receive is skipped and the loop below runs directly.
            if (updates != null) {
                this.label = 1
                if (updates.receive(this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
        }
        // Each pass waits a frame and updates the magnifier only while a holder exists, then waits
        // for the next signal. The loop is left only when one of these calls suspends, which is
        // why the end returns COROUTINE_SUSPENDED.
        while (true) {
            if (controller.magnifierHolder != null) {
                val token = FrameTokens.DEFAULT
                this.label = 2
                if (FrameClocks.clockOf(context).withFrame(FrameLambda(token, 8), this) === SuspendState.COROUTINE_SUSPENDED) {
                    break
                }
                // The holder is read and null-checked again after the frame rather than reusing
                // the check made before it.
                val holder = controller.magnifierHolder
                if (holder != null) {
                    (holder.magnifier as Magnifier).update()
                }
            }
            val updates = controller.updates
            if (updates != null) {
                this.label = 1
                if (updates.receive(this) === SuspendState.COROUTINE_SUSPENDED) {
                    break
                }
            }
        }
        return SuspendState.COROUTINE_SUSPENDED
    }

    // Kind 9 looks up the DataStore for the repository's context through SettingsStore.delegate
    // and its first property. It then updates the store with a kind 1 FlagUpdateLambda, which
    // applies the SettingsEdit to a copy of the current flags.
    private fun editSettings(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val repository = capture as AiIndexRepository
            this.label = 1
            val appContext = repository.context as Context
            val store = SettingsStore.delegate.getValue(appContext, SettingsStore.properties[0])
            val edit = SettingsEdit(2, null, 2)
            val updated = store.update(FlagUpdateLambda(edit, null, 1), this)
            if (updated === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 10, unlike the other kinds, completes with the awaited value itself. That value is
    // returned directly when await does not suspend, or taken from the resume result under label
    // 1.
    private fun awaitValue(result: Any?): Any? {
        val label = this.label
        var outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val awaitable: AwaitableValue = capture as DeferredValue
            this.label = 1
            outcome = awaitable.await(this)
            if (outcome === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 11 first suspends in Delays.delay(16L). On either path it then calls the callback's
    // onFrame with the current System.nanoTime and returns whatever onFrame returns.
    private fun delayFrame(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            this.label = 1
            if (Delays.delay(16L, this) === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
        val callback = capture as FrameCallback
        val nanoTime = System.nanoTime()
        return callback.onFrame(nanoTime)
    }

    // Kind 12 runs NodeTask.execute for the captured task and completes with the unit.
    private fun executeNodeTask(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val task = capture as NodeTask
            this.label = 1
            if (NodeTask.execute(task, this) === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 13 calls the owner's own block with the owner as its first argument, so the block
    // receives the object that stores it.
    private fun invokeBlock(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val owner = capture as BlockOwner
            val block = owner.block
            this.label = 1
            if (block.invoke(owner, this) === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 14 runs a ScopeBlock built from the captured work inside Scopes.withScope and completes
    // with the unit.
    private fun runInScope(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val work = capture as ScopedWork
            this.label = 1
            val scoped = Scopes.withScope(ScopeBlock(work, null, 3), this)
            if (scoped === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // Kind 15 works like kind 1 but uses a single empty ref and a RefLambda. It also reports
    // suspension without checking the runner's return, so it completes only through a resume with
    // label 1.
    private fun runControllerTask(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val ref = ValueRef()
            val controller = capture as SessionController
            val runner = controller.holder.runner
            val block = RefLambda(9, ref, controller)
            this.label = 1
            TaskRunner.run(runner, block, this)
            outcome = SuspendState.COROUTINE_SUSPENDED
        }
        return outcome
    }

    // Reached for kind 16 and for any kind outside 0 to 15. It runs the captured work unit and
    // completes with the unit.
    private fun runWorkUnit(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val work = capture as WorkUnit
            this.label = 1
            if (work.run(this) === SuspendState.COROUTINE_SUSPENDED) {
                outcome = SuspendState.COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    // A failure is re-wrapped with ResultChecks.failure and a success is unwrapped, so every body
    // receives one raw value and calls throwOnFailure on it itself.
    override fun invokeSuspend(state: Result<Any?>): Any? {
        val result: Any? = state.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: state.getOrNull()
        return when (kind) {
            0 -> collectRowUpdates(result)
            1 -> runSessionTask(result)
            2 -> processQueue(result)
            3 -> collectSource(result)
            4 -> drainSource(result)
            5 -> openRoute(result)
            6 -> animateToFull(result)
            7 -> runPendingAction(result)
            8 -> updateMagnifier(result)
            9 -> editSettings(result)
            10 -> awaitValue(result)
            11 -> delayFrame(result)
            12 -> executeNodeTask(result)
            13 -> invokeBlock(result)
            14 -> runInScope(result)
            15 -> runControllerTask(result)
            else -> runWorkUnit(result)
        }
    }

    // Copies capture and kind into a new instance with the given completion; receiver is not used.
    // Kind 5 goes through the counting constructor so the count in label carries over. Any
    // unmatched kind maps to 16, which invokeSuspend also sends to runWorkUnit.
    override fun create(completion: CoroutineContinuation?, receiver: Any?): CoroutineContinuation {
        val kind = this.kind
        val capture = this.capture
        return when (kind) {
            0 -> DispatchLambda(capture as FlagRow?, completion, 0)
            1 -> DispatchLambda(capture as SessionState?, completion, 1)
            2 -> DispatchLambda(capture as QueueProcessor?, completion, 2)
            3 -> DispatchLambda(capture as SourceFlow?, completion, 3)
            4 -> DispatchLambda(capture as ObservedSource?, completion, 4)
            5 -> DispatchLambda(label, capture as NavigationHost?, completion)
            6 -> DispatchLambda(capture as AnimatedValue?, completion, 6)
            7 -> DispatchLambda(capture as PendingAction?, completion, 7)
            8 -> DispatchLambda(capture as MagnifierController?, completion, 8)
            9 -> DispatchLambda(capture as AiIndexRepository?, completion, 9)
            10 -> DispatchLambda(capture as DeferredValue?, completion, 10)
            11 -> DispatchLambda(capture as FrameCallback?, completion, 11)
            12 -> DispatchLambda(capture as NodeTask?, completion, 12)
            13 -> DispatchLambda(capture as BlockOwner?, completion, 13)
            14 -> DispatchLambda(capture as ScopedWork?, completion, 14)
            15 -> DispatchLambda(capture as SessionController?, completion, 15)
            else -> DispatchLambda(capture as WorkUnit?, completion, 16)
        }
    }

    // Every kind starts a fresh copy with the unit. Kind 5 returns the unit whatever its body
    // does, and kind 8 returns COROUTINE_SUSPENDED because its body never completes. All other
    // kinds return the body's own result, either a value or COROUTINE_SUSPENDED.
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = first as TaskScope?
        val completion = second as CoroutineContinuation?
        return when (kind) {
            5 -> {
                (create(completion, scope) as DispatchLambda).invokeSuspend(unit)
                unit
            }
            8 -> {
                (create(completion, scope) as DispatchLambda).invokeSuspend(unit)
                SuspendState.COROUTINE_SUSPENDED
            }
            else -> (create(completion, scope) as DispatchLambda).invokeSuspend(unit)
        }
    }
}
