/*
 * Runs one suspend step chosen by an index that is fixed when the object is built. Each
 * constructor stores its arguments in the shared slots firstArg to fourthArg and scope. run(input)
 * switches on stepIndex, casts those slots and the input to the types the chosen step needs, and
 * returns that step's result, mostly Unit. The steps cover a model download inside a worker, a
 * search that fills UI state and keeps recent queries, starting a recomposer, a navigation pop
 * transition, a transition animation and pointer input. The gesture step builds a second runner
 * with index 11 and runs it inside a child coroutine scope.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.alterix.gallery.ai.work.AiModelDownloadWorker
import android.content.Context
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Dispatchers as ow0
import unnamed.TaskRunnerGestures as nu5
import unnamed.TaskRunner_zo1 as zo1
import unnamed.TaskRunner_nx2 as nx2
import unnamed.TaskRunner_ha3 as ha3
import unnamed.TaskRunner_fq3 as fq3
import unnamed.TaskRunner_eq3 as eq3
import unnamed.TaskRunner_yu2 as yu2
import unnamed.TaskRunner_cq3 as cq3
import unnamed.TaskRunner_cf1 as cf1
import unnamed.TaskRunner_ko4 as ko4
import unnamed.TaskRunner_ek1 as ek1
import unnamed.TaskRunner_tk1 as tk1
import unnamed.TaskRunner_xi3 as xi3
import unnamed.TaskRunner_rd0 as rd0
import unnamed.TaskRunner_wy2 as wy2
import unnamed.TaskRunner_nw1 as nw1
import unnamed.TaskRunner_nl as nl
import unnamed.TaskRunner_s54 as s54

// Joins for the names this file's steps use (see stubs/README.md): zo1 is the view model, nx2 a
// MutableState, fq3/eq3/yu2/cq3 the Recomposer, its recompose loop, frame clock and State, cf1 a
// Flow, rd0/wy2 Navigation's ComposeNavigator and back-stack entry, nw1 Coil's ImageRequest, s54 a
// search hit, r54 a recent search (GroupEntry keeps the query and the time; the cover id is not kept).
private typealias TaskRunner_zo1 = GalleryViewModel
private typealias TaskRunner_nx2 = MutableState<Any?>
private typealias TaskRunner_ha3 = MutableState<Float>
private typealias TaskRunner_fq3 = androidx.compose.runtime.Recomposer
private typealias TaskRunner_eq3 = androidx.compose.ui.platform.RecomposeLoop
private typealias TaskRunner_yu2 = MonotonicFrameClock
private typealias TaskRunner_cq3 = WorkerState
private typealias TaskRunner_cf1 = Flow<Any?>
private typealias TaskRunner_ko4 = androidx.compose.ui.input.pointer.PointerInputScope
private typealias TaskRunner_ek1 = Function1<Any?, Any?>
private typealias TaskRunner_tk1 = Function3<Any?, Any?, Any?, Any?>
private typealias TaskRunner_xi3 = androidx.compose.foundation.gestures.PressGestureScopeImpl
private typealias TaskRunner_rd0 = ComposeNavigator
private typealias TaskRunner_wy2 = NavBackStackEntry
private typealias TaskRunner_nw1 = coil3.request.ImageRequest
private typealias TaskRunner_nl = AnimationVector1D
private typealias TaskRunner_s54 = SearchResult

/**
 * The short-named extensions and properties below only forward to the library or view-model call
 * on their right, so the step bodies can be written with those short names.
 */
private fun ek1.a(value: Any?): Any? = invoke(value)
private suspend fun Flow<Any?>.a(collector: FlowCollector<Any?>) = collect(collector)
private fun ha3.h(value: Float) { this.value = value }
private fun rd0.g(entry: wy2) = state.prepareForTransition(entry)
private fun rd0.e(entry: wy2, saveState: Boolean) = state.popWithTransition(entry, saveState)
private suspend fun Mutex.e() = lock()
private fun Mutex.b(owner: Any?) = unlock(owner)
private suspend fun MonotonicFrameClock.U(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)
private val Dispatchers.a get() = Dispatchers.IO
private val s54.a get() = item
private val MediaItem2.a get() = mediaId
private val GroupEntry.a get() = key
/**
 * The entry is stamped with System.currentTimeMillis at the moment search records the query.
 */
private fun r54(@Suppress("UNUSED_PARAMETER") coverId: Long?, query: String) = GroupEntry(query, System.currentTimeMillis())
private val zo1.t get() = this
private fun zo1.a(): List<GroupEntry> = _idsState.value
private fun zo1.c(list: List<GroupEntry>) = setGroups(list)
/**
 * The comparison uses list equality, so a list equal to the current value does not call setGroups
 * again.
 */
private fun zo1.A(list: List<GroupEntry>) {
    if (_idsState.value != list) setGroups(list)
}
/**
 * The returned block calls MediaSearchJob directly with the caller's continuation, so its value,
 * or a suspension, passes straight back through withContext in search.
 */
private fun c6(owner: zo1, query: String, @Suppress("UNUSED_PARAMETER") completion: Nothing?, kind: Int): suspend CoroutineScope.() -> Any? = {
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> MediaSearchJob(owner, query, null, kind).invoke(this, c) }
}

// The worker's own context, under the name step 0 reads.
private val AiModelDownloadWorker.appContext: Context get() = applicationContext

/**
 * Runs one of several suspend steps, chosen by [stepIndex], with the arguments
 * handed to the matching constructor.
 */
class SuspendTaskRunner {
    /**
     * Set by every constructor and never changed, so an instance always runs the same step.
     */
    private val stepIndex: Int
    private var firstArg: Any? = null
    private var secondArg: Any? = null
    private var thirdArg: Any? = null
    private var fourthArg: Any? = null
    /**
     * Despite its name this slot is not a receiver scope; it holds the fifth argument (loading
     * state, animation target or the six-argument constructor's extra value).
     */
    private var scope: Any? = null

    /**
     * search reads the owner from secondArg, the query state from thirdArg, the loading flag from
     * scope and the results state from fourthArg.
     */
    constructor(owner: zo1, query: nx2, loading: nx2, results: nx2) {
        stepIndex = 9
        secondArg = owner
        thirdArg = query
        scope = loading
        fourthArg = results
    }

    /**
     * runWithRecomposer gets its receiver scope from run's input, not from these slots.
     */
    constructor(recomposer: fq3, body: eq3, bodyArg: yu2) {
        stepIndex = 8
        secondArg = recomposer
        thirdArg = body
        fourthArg = bodyArg
    }

    /**
     * The target is kept in scope because animateToTarget reads it from there.
     */
    constructor(transition: k74, target: Any?, animation: jx4) {
        stepIndex = 10
        thirdArg = transition
        scope = target
        fourthArg = animation
    }

    /**
     * scope stays null here, so steps 3, 4 and 7, which cast scope, need the six-argument
     * constructor instead.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, stepIndex: Int) {
        this.stepIndex = stepIndex
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, extra: Any?, fourth: Any?, stepIndex: Int) {
        this.stepIndex = stepIndex
        firstArg = first
        secondArg = second
        thirdArg = third
        scope = extra
        fourthArg = fourth
    }

    /**
     * checkItems reads only the list in thirdArg; the collected list is stored but no step reads
     * it.
     */
    constructor(items: List<*>, collected: ArrayList<*>) {
        stepIndex = 5
        thirdArg = items
        fourthArg = collected
    }

    constructor(worker: AiModelDownloadWorker) {
        stepIndex = 0
        fourthArg = worker
    }

    /**
     * input is the receiver for steps 1, 8 and 11 (a CoroutineScope), 2, 6 and the default branch,
     * and step 5 returns it unchanged for an empty list. Any index outside 0 to 11 falls into
     * runGesture, so a wrong index shows up as a ClassCastException on input.
     */
    suspend fun run(input: Any?): Any? {
        return when (stepIndex) {
            0 -> downloadStep(fourthArg as AiModelDownloadWorker)
            1 -> attachSession(input as CoroutineScope)
            2 -> runNode(input as l54)
            3 -> collectState()
            4 -> revealOffset()
            5 -> checkItems(input)
            6 -> collectProgress(input as cf1)
            7 -> runRequest()
            8 -> runWithRecomposer(input as CoroutineScope)
            9 -> search()
            10 -> animateToTarget()
            11 -> runNested(input as CoroutineScope)
            else -> runGesture(input as ko4)
        }
    }

    /**
     * The order is prepare, download, extract and install, with a cancellation check between
     * phases. Catching Throwable also turns cancellation into Result.failure. The finally block
     * removes the zip and the extraction folder on every path, while the installed models in
     * filesDir stay.
     */
    private suspend fun downloadStep(worker: AiModelDownloadWorker): Any? {
        val context = worker.appContext
        val zipFile = File(context.cacheDir, "gallery_ai_models.zip")
        val extractRoot = File(context.cacheDir, "ai_models_download")
        val outputDir = File(context.filesDir, "ai_models")

        try {
            return try {
                worker.reportProgress(0, "Preparing model download", true)
                // Wiping the extraction folder first keeps files left by an earlier run from being
                // installed with the new ones.
                extractRoot.deleteRecursively()
                extractRoot.mkdirs()

                worker.downloadZip(zipFile)
                worker.checkCancelled()
                worker.extractZip(zipFile, extractRoot)
                worker.checkCancelled()
                worker.installModels(extractRoot, outputDir)

                // The same string resource is used both for the progress report and for the
                // message in the success output data.
                worker.reportProgress(100, context.getString(2131820814), false)
                ListenableWorker.Result.success(
                    workDataOf("progress" to 100, "message" to context.getString(2131820814))
                )
            } catch (throwable: Throwable) {
                // isStopped separates a stop request from a real error, so only a real error is
                // logged with its stack trace.
                if (!worker.isStopped) {
                    Log.w("AiModelDownloadWorker", "Unable to download AI models", throwable)
                    worker.reportProgress(0, "Model download failed", false)
                } else {
                    worker.reportProgress(0, "Model download cancelled", false)
                }
                ListenableWorker.Result.failure()
            }
        } finally {
            // Each delete has its own try, so a failing cleanup neither skips the other one nor
            // replaces the worker result.
            try {
                zipFile.delete()
            } catch (ignored: Throwable) {
            }
            try {
                extractRoot.deleteRecursively()
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * The tracker and the session are built from owner.k. The callback sees the session before
     * holder.c is set and before owner.a runs it. The extra coroutine starts only while am4.a is
     * true, and after a normal return holder.c keeps the session.
     */
    private suspend fun attachSession(receiver: CoroutineScope): Any? {
        val holder = thirdArg as kh
        val owner = firstArg as di
        val tracker = uy1(owner.k)
        val session = tg2(owner.k, jh(fourthArg as ng2), tracker)
        if (am4.a) {
            receiver.launch(block = y(holder, tracker, null, 4))
        }
        val callback = secondArg as ek1?
        callback?.a(session)
        holder.c = session
        return try {
            owner.a(session)
        } catch (e: Throwable) {
            // The session is only valid while the owner is running it.
            holder.c = null
            throw e
        }
    }

    /**
     * node.e is assigned before node.a is called, so node.a already sees the value built from
     * state and config.
     */
    private suspend fun runNode(receiver: l54): Any? {
        val node = firstArg as z25
        val state = secondArg as jh0
        val config = thirdArg as ez
        node.e = jh0.J0(state, config)
        node.a(rj(state, fourthArg as Job, receiver, 4), ru(state, node, config, 2))
        return Unit
    }

    /**
     * en0.e(owner) runs in finally, so it runs after normal completion, an error or cancellation
     * of the collection.
     */
    private suspend fun collectState(): Any? {
        val owner = firstArg as sg2
        try {
            val flow = ez5.v(ki0(secondArg as nx2, 0))
            flow.a(g60(owner, thirdArg as rs4, scope as cs4, fourthArg as zw1, 1))
        } finally {
            en0.e(owner)
        }
        return Unit
    }

    /**
     * The offset is mapped through offsetMapping and then picks the rect. For a text of length 3,
     * offset 1 uses b(1) and offset 3 uses b(2), the last character. An empty text at offset 0
     * gets a value built from 0, 0, 1 and the low 32 bits of the packed Long from hr4.b.
     */
    private suspend fun revealOffset(): Any? {
        val requester = firstArg as wy
        val value = secondArg as js4
        val layoutInput = (thirdArg as sg2).a
        val layoutResult = (scope as at4).a
        val offsetMapping = fourthArg as d43
        val offset = offsetMapping.b(ht4.d(value.b))
        val rect = if (offset < layoutResult.a.a.k.length) {
            layoutResult.b(offset)
        } else if (offset != 0) {
            layoutResult.b(offset - 1)
        } else {
            val size = hr4.b(layoutInput.b, layoutInput.g, layoutInput.h)
            kq3(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
        }
        requester.a(rect)
        return Unit
    }

    /**
     * Only the first element is examined. An empty list returns input unchanged, a null first
     * element throws, and otherwise w30.c() is called and null is returned.
     */
    private fun checkItems(input: Any?): Any? {
        val iterator = (thirdArg as List<*>).iterator()
        if (!iterator.hasNext()) {
            return input
        }
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        w30.c()
        return null
    }

    /**
     * All transition work happens only with at least two back-stack entries. For entries A, B and
     * C, progress is reset to 0 and both C and then B are prepared. After the event flow
     * completes, the in-progress flag is cleared and C is popped without saving state. On
     * cancellation only the flag is cleared, nothing is popped, and the exception is not rethrown.
     */
    private suspend fun collectProgress(events: cf1): Any? {
        val progress = thirdArg as ha3
        val inProgress = fourthArg as nx2
        val controller = firstArg as rd0
        val entries = secondArg as nx2
        var current: wy2? = null
        if ((entries.value as List<*>).size > 1) {
            progress.h(0.0f)
            current = (entries.value as List<*>).last() as wy2
            controller.g(current)
            controller.g((entries.value as List<*>)[(entries.value as List<*>).size - 2] as wy2)
        }
        try {
            events.a(bl(entries, inProgress, progress))
            if ((entries.value as List<*>).size > 1) {
                inProgress.value = false
                controller.e(current!!, false)
            }
        } catch (e: CancellationException) {
            if ((entries.value as List<*>).size > 1) {
                inProgress.value = false
            }
        }
        return Unit
    }

    /**
     * The last hq0 argument is true exactly when fourthArg holds a Bitmap, and the loader is
     * passed in two positions.
     */
    private suspend fun runRequest(): Any? {
        val loader = firstArg as nw1
        val request = hq0(
            loader,
            (secondArg as qp3).g,
            0,
            loader,
            thirdArg as le4,
            scope as r81,
            (fourthArg as Bitmap?) != null
        )
        return request.c(loader)
    }

    /**
     * Under recomposer.b the step rethrows a stored error, rejects a recomposer at or below
     * ShuttingDown and rejects a second runner, then records this job. The finally block clears
     * that job only if it is still the recorded one, so a later runner's job is left alone.
     */
    private suspend fun runWithRecomposer(receiver: CoroutineScope): Any? {
        val job = receiver.coroutineContext.job
        val recomposer = secondArg as fq3
        synchronized(recomposer.b) {
            val error = recomposer.d
            if (error != null) {
                throw error
            }
            if ((recomposer.r.value as cq3) <= cq3.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.c = job
            recomposer.t()
        }
        val observer = g0(recomposer, 15)
        vg4.f(ug4.m)
        // The observer is prepended to vg4.g under vg4.b.
        synchronized(vg4.b) {
            vg4.g = w90.V(observer, vg4.g)
        }
        val observerHandle = j4(observer, 18)

        // Register the running entry with a lock-free compare-and-set loop.
        val running = recomposer.u
        var current: jc3
        var updated: jc3
        do {
            current = fq3.v.value as jc3
            val none = vo3.q
            val links = current.m
            // The map links each entry to its previous and next entry. An entry already present
            // leaves the value unchanged, which ends the loop. An empty value makes running both
            // first and last. Otherwise running is appended after the old last entry, and that
            // entry's next link is updated.
            updated = if (links.containsKey(running)) {
                current
            } else if (current.isEmpty()) {
                jc3(running, running, links.a(running, bi2(none, none)))
            } else {
                val last = current.l
                val lastLinks = links[last]!! as bi2
                jc3(current.k, running, links.a(last, bi2(lastLinks.a, running)).a(running, bi2(last, none)))
            }
        } while (current !== updated && !fq3.v.h(current, updated))

        try {
            // The compositions are taken under the lock, but each q() call runs after the lock is
            // released.
            val compositions = synchronized(recomposer.b) {
                recomposer.w()
            }
            for (index in 0 until compositions.size) {
                (compositions[index] as ue0).q()
            }
            coroutineScope(u5(thirdArg as eq3, fourthArg as yu2, null, 22))
        } finally {
            observerHandle.f()
            synchronized(recomposer.b) {
                if (recomposer.c === job) {
                    recomposer.c = null
                }
                recomposer.t()
            }
            fs0.c(recomposer.u)
        }
        return Unit
    }

    /**
     * A blank query returns without touching the loading flag. The results are stored before
     * loading is reset. If the search throws, finally still clears loading and the history is left
     * as it was.
     */
    private suspend fun search(): Any? {
        val owner = secondArg as zo1
        val loading = scope as nx2
        val query = (thirdArg as nx2).value as String
        if (query.isBlank()) {
            return Unit
        }
        loading.value = true
        val found = try {
            // ow0.a resolves to Dispatchers.IO, so the search block runs off the caller's thread.
            val list = withContext(ow0.a, c6(owner, query, null, 13)) as List<*>
            (fourthArg as nx2).value = list
            list
        } finally {
            loading.value = false
        }
        // The first hit's mediaId goes to r54, which ignores it.
        val firstId: Long? = (found.firstOrNull() as s54?)?.a?.a

        val history = owner.t
        val trimmed = query.trim()
        // With history cat, Dog, sun, sea, sky and the query " dog ", the trimmed dog replaces Dog
        // at the front: dog, cat, sun, sea, sky.
        val recent = if (trimmed.isBlank()) {
            history.a()
        } else {
            // Newest query first, without case-insensitive duplicates, at most five entries.
            val updated = (listOf(r54(firstId, trimmed)) + history.a().filterNot {
                it.a.equals(trimmed, ignoreCase = true)
            }).take(5)
            history.c(updated)
            updated
        }
        owner.A(recent)
        return Unit
    }

    /**
     * When the target differs from the current value, the transition is reset first. The mutex is
     * held only while transition.n is read. A settled target that differs either waits one frame,
     * when transition.v is Long.MIN_VALUE, or calls O0. The step then returns early if the target
     * state already matches, and otherwise rebuilds the spec before switching to the target.
     */
    private suspend fun animateToTarget(): Any? {
        val zeroVelocity = k74.C
        var velocity = k74.B
        val animation = fourthArg as jx4
        val target = scope
        val transition = thirdArg as k74

        val current = transition.l.value
        if (target != current) {
            k74.J0(transition)
            transition.S0(0.0f)
            animation.q(target)
            animation.o(0L)
            transition.E0(current)
            transition.l.value = target
        }
        val mutex = transition.t
        mutex.e()
        val settledTarget = try {
            transition.n
        } finally {
            mutex.b(null)
        }
        if (target != settledTarget) {
            if (transition.v == Long.MIN_VALUE) {
                ak5.b(coroutineContext).U(transition.y)
            } else {
                transition.O0()
            }
            k74.N0(transition)
        }

        val targetState = transition.m
        val fraction = transition.r
        if (targetState.value == target) {
            return Unit
        }
        // The spec is rebuilt only when the fraction is below 1 and there is no spec or the spec
        // has a b value.
        if (fraction.g() < 1.0f) {
            var spec = transition.x
            if (spec == null || spec.b != null) {
                val animationSpec = spec?.b
                if (spec != null && animationSpec != null) {
                    velocity = animationSpec.l(spec.a, spec.e, zeroVelocity, spec.f ?: velocity) as nl
                } else if (spec != null && spec.a != 0L) {
                    val duration = spec.g
                    // The duration is divided by 1E9, so a value of 300000000 gives 0.3 and a
                    // velocity of about 3.33. A zero or negative result keeps the earlier
                    // velocity.
                    val seconds = (if (duration == Long.MIN_VALUE) transition.p else duration) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = nl(1.0f / seconds)
                    }
                }
                if (spec == null) {
                    spec = d74()
                }
                val values = spec.e
                spec.b = null
                spec.c = false
                spec.d = fraction.g()
                values.e(0, fraction.g())
                val total = transition.p
                spec.g = total
                spec.a = 0L
                spec.f = velocity
                // The remaining part of the total: fraction 0.25 with a total of 300000000 gives
                // 225000000.
                spec.h = ((1.0 - fraction.g()) * total).roundToLong()
                transition.x = spec
            }
        }
        k74.L0(transition)
        transition.E0(target)
        k74.M0(transition)
        transition.S0(0.0f)
        return Unit
    }

    /**
     * The receiver scope and the three stored callbacks go into o41, which nu5.m then runs against
     * the pointer scope kept in firstArg.
     */
    private suspend fun runNested(receiver: CoroutineScope): Any? {
        nu5.m(firstArg as ko4, o41(receiver, secondArg as tk1, thirdArg as ek1, fourthArg as xi3, null))
        return Unit
    }

    /**
     * The nested runner gets the pointer scope as firstArg, the handler, the callback and the
     * wrapper, with index 11. coroutineScope hands runNested a child scope and returns only when
     * that scope's children have finished.
     */
    private suspend fun runGesture(receiver: ko4): Any? {
        val handler = e41(firstArg as ci0, secondArg as nx2, thirdArg as nw2, null, 1)
        val callback = zf(fourthArg as nx2, 4)
        val wrapper = xi3(receiver)
        coroutineScope {
            SuspendTaskRunner(receiver, handler, callback, wrapper, 11).run(this)
        }
        return Unit
    }
}
