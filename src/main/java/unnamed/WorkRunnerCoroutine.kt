package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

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
