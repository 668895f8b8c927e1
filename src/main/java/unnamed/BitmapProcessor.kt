package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Names this file calls the joined types by (see stubs/README.md).
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.MediaImageEntry as ImageLoader
import kotlin.Pair as ResultPair

private typealias DeferredMetadata = kotlinx.coroutines.Deferred<Any?>

/** Deferred.await with its continuation passed explicitly: the value, or COROUTINE_SUSPENDED until it comes. */
private fun kotlinx.coroutines.Deferred<*>.await(continuation: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
private fun kotlinx.coroutines.Deferred<*>.awaitResult(continuation: Continuation<*>): Any? = await(continuation)

/** The raw resumed value the compiled body reads: the value, or Result's failure box. */
private fun Result<Any?>.raw(): Any? = exceptionOrNull()?.let { ResultChecks.failure(it) } ?: getOrNull()

/**
 * Runs the decode and the encode concurrently and returns a ResultPair of decode result and encode
 * result.
 * AI learning's per-photo step runs it as its coroutineScope block (AiLearningWorker.buildIndexRecord):
 * both tasks are children of that scope, on executionContext (the shared two-thread dispatcher); the
 * lambda's own `context` is the continuation's, from its completion.
 */
class BitmapProcessor(val executionContext: ExecutionContext, val source: FrameSource?, val bitmap: Bitmap?, val loader: ImageLoader, val options: MobileClipImageEncoder?, val useCache: Boolean, val allowHardware: Boolean, continuation: Continuation<*>?) : SuspendLambdaBase(2, continuation), BinaryFunction {
    var deferred: DeferredMetadata? = null
    var resulta: Any? = null
    var label: Int = 0
    var scope: Any? = null

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val bitmapProcessor = BitmapProcessor(executionContext, source, bitmap, loader, options, useCache, allowHardware, continuation)
        bitmapProcessor.scope = value
        return bitmapProcessor
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (this.create(continuation as Continuation<*>, coroutineScope) as BitmapProcessor).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val oc = outcome.raw()
        val scope = this.scope as TaskScope?
        val result: Any?
        val encodeResult: Any?
        if (this.label == 2) {
            result = this.resulta
            ResultChecks.throwOnFailure(oc)
            encodeResult = oc
        } else {
            val deferEncode: DeferredMetadata
            when (this.label) {
                0 -> {
                    ResultChecks.throwOnFailure(oc)
                    val deferDecode = CoroutineBuilders.async(scope, this.executionContext, BitmapDecodeTask(this.source, this.bitmap, this.loader, null, 0), 2)
                    // Both tasks start before either is awaited, so they overlap.
                    deferEncode = CoroutineBuilders.async(scope, this.executionContext, EncodeTask(
                        this.options, this.bitmap, this.useCache,
                        this.allowHardware, this.loader, null
                    ), 2)
                    // The scope is not needed once both tasks have started.
                    this.scope = null
                    // The encode task is kept so that resuming at label 1 can still await it.
                    this.deferred = deferEncode
                    this.label = 1
                    result = deferDecode.awaitResult(this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    deferEncode = this.deferred as DeferredMetadata
                    ResultChecks.throwOnFailure(oc)
                    result = oc
                }
                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            this.scope = null
            this.deferred = null
            // Stored because resuming at label 2 only receives the encode result in oc.
            this.resulta = result
            this.label = 2
            encodeResult = deferEncode.await(this)
            if (encodeResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return ResultPair(result, encodeResult)
    }

}
