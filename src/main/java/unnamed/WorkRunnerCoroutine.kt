package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

// Names this file calls WorkManager's internals by (kinds 1 and 2): the constraint tracker, its
// controllers and listener, the work spec, WorkerWrapper, the worker and its foreground updater.
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker as c20
import androidx.work.impl.constraints.ConstraintController as mg0
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as b53
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.ListenableWorker as oi2
import androidx.work.ForegroundUpdater as yb5
import unnamed.WorkSpecRecord as oc5
import unnamed.ForegroundInfoEntry as fd5
import java.util.concurrent.Executor as p14
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

// Kind 0's source (the public ObservedValueSource; the ValueSource of LibraryFragmentStubs is package-private).
private typealias ValueSource = ObservedValueSource

private val c20.l: List<Any?> get() = controllers
private fun mg0.a(spec: oc5): Boolean = hasConstraint(spec)
private fun mg0.b(constraints: Constraints): Flow<ConstraintsState> = track(constraints)
private val oc5.j: Constraints get() = constraints
private val oc5.q: Boolean get() = expedited
private val oc5.c: String get() = workerClassName
private val fd5.a: oc5 get() = workSpec
private val fd5.b: Context get() = appContext!!
private val fd5.d: TaskExecutor get() = workTaskExecutor!!
private val TaskExecutor.o: p14 get() = mainThreadExecutor
private fun oi2.b(): Deferred<ListenableWorker.Result> = startWork()

/** The tracker's combined flow: the first constraint not met, or met when all are (kind 5 of that merged flow class). */
@Suppress("UNUSED_PARAMETER")
private fun km0(flows: Array<Flow<ConstraintsState>>, kind: Int): Flow<ConstraintsState> =
	combine(flows.asList()) { states -> states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet }

/** FlowKt (distinctUntilChanged as d). */
private object wt5 {
	fun d(flow: Flow<ConstraintsState>): Flow<ConstraintsState> = flow.distinctUntilChanged()
}

/** The collector that hands each constraints state of spec to listener (kind 10 of that merged lambda class). */
@Suppress("UNUSED_PARAMETER")
private fun pf1(kind: Int, listener: b53, spec: oc5): FlowCollector<ConstraintsState> =
	FlowCollector { state -> listener.onConstraintsStateChanged(spec, state) }

/**
 * WorkForegroundKt.workForeground (kind 17 of that merged lambda class): an expedited worker is moved to
 * the foreground with its ForegroundInfo before it starts.
 */
@Suppress("UNUSED_PARAMETER")
private fun a6(worker: oi2, spec: oc5, updater: yb5, context: Context, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
	val info = (worker as? CoroutineWorker)?.getForegroundInfo()
		?: throw IllegalStateException("Worker was marked important (" + spec.workerClassName + ") but did not provide ForegroundInfo")
	lk2.g().c(gd5.a, "Updating notification for " + spec.workerClassName)
	updater.setForegroundAsync(context, worker.id, info)
}

/** WorkerWrapper's log tag (a) and ListenableFuture.awaitWithin(worker) (a(future, worker)): a cancelled wait stops the worker. */
private object gd5 {
	const val a = "WM-WorkerWrapper"

	suspend fun a(future: Deferred<ListenableWorker.Result>, worker: oi2): ListenableWorker.Result =
		try {
			future.await()
		} catch (e: CancellationException) {
			worker.stop(WorkInfo.STOP_REASON_CANCELLED_BY_APP)
			future.cancel(e)
			throw e
		}
}

/**
 * One suspend block serves several jobs, chosen by kind; the untyped fields hold that job's inputs
 * and are cast on use.
 */
class WorkRunnerCoroutine : suspend (CoroutineScope) -> Any? {
	val kind: Int
	val first: Any?
	val second: Any?
	val third: Any?

	constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
	}

	constructor(source: ValueSource) {
		kind = 0
		first = null
		second = null
		third = source
	}

	override suspend fun invoke(scope: CoroutineScope): Any? {
		when (kind) {
			0 -> {
				val source = third as ValueSource
				// Kind 0 needs the source to also be an ObservedValueSource, or the cast throws.
				val holder = source as ObservedValueSource
				Logging.eventLogger.value.log(holder, LogLevel.INFO, holder.tag)
				val lock = holder.lock
				lock.lock()
				try {
					holder.value = source.currentValue()
					holder.callback?.onValue(source.currentValue())
					// Cleared under the lock, so a callback receives at most one value.
					holder.callback = null
				} finally {
					lock.unlock(null)
				}
				return Unit
			}

			1 -> {
				val tracker = first as c20
				val spec = second as oc5
				val listener = third as b53
				// one flow per controller that applies to this work spec
				val flows = tracker.l
					.filter { (it as mg0).a(spec) }
					.map { (it as mg0).b(spec.j) }
				val combined = wt5.d(km0(flows.toList().toTypedArray(), 5))
				combined.collect(pf1(10, listener, spec))
				return Unit
			}

			else -> {
				val wrapper = first as fd5
				val worker = second as oi2
				val spec = wrapper.a
				val context = wrapper.b
				val updater = third as yb5
				val executor = wrapper.d
				// withContext suspends until a6 finishes on the executor's dispatcher, so it runs
				// before the worker starts.
				if (spec.q && Build.VERSION.SDK_INT < 31) {
					val mainThreadExecutor = executor.o as p14
					withContext(
						mainThreadExecutor.asCoroutineDispatcher(),
						a6(worker, spec, updater, context, null, 17)
					)
				}
				lk2.g().c(gd5.a, "Starting work for " + spec.c)
				val future = worker.b()
				return gd5.a(future, worker)
			}
		}
	}
}
