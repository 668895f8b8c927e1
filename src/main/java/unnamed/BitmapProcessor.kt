package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs the decode and the encode concurrently and returns a ResultPair of decode result and encode
 * result.
 */
class BitmapProcessor(val context: ExecutionContext, val source: FrameSource, val bitmap: Bitmap, val loader: ImageLoader, val options: MobileClipImageEncoder, val useCache: Boolean, val allowHardware: Boolean, continuation: Continuation<*>?) : SuspendLambdaBase(2, continuation), BinaryFunction {
    var deferred: DeferredMetadata? = null
    var resulta: Any? = null
    var label: Int = 0
    var scope: Any? = null

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val bitmapProcessor = BitmapProcessor(context, source, bitmap, loader, options, useCache, allowHardware, continuation)
        bitmapProcessor.scope = value
        return bitmapProcessor
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (this.create(continuation as Continuation<*>, coroutineScope) as BitmapProcessor).invokeSuspend(Unit)
    }

    override fun invokeSuspend(oc: Any?): Any? {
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
                    val deferDecode = CoroutineBuilders.async(scope, this.context, BitmapDecodeTask(this.source, this.bitmap, this.loader, null, 0), 2)
                    // Both tasks start before either is awaited, so they overlap.
                    deferEncode = CoroutineBuilders.async(scope, this.context, EncodeTask(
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
