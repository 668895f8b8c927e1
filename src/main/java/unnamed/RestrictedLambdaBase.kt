@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's RestrictedSuspendLambda (internal to kotlin-stdlib, so it cannot be extended from here), the base of the
 * recovered pointer-gesture loops: a two-argument suspend lambda (receiver, continuation) that is its own
 * continuation. Its body's members go by two naming schemes, one-line delegates of each other (a subclass
 * overrides one scheme): invoke / create / invokeSuspend (SwipeGestureHandler) and j / p / r (SwipeSettleContinuation
 * calls this class sv3). invokeSuspend gets the plain value, or Result's failure box, as the compiled bodies read it;
 * a body's value other than COROUTINE_SUSPENDED completes the lambda.
 */
abstract class RestrictedLambdaBase(private val completion: Continuation<*>?) : Continuation<Any?>, Function2<Any?, Any?, Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun invoke(scope: Any?, completion: Any?): Any? = j(scope, completion)

    /** A fresh copy at its start, for the receiver, completing into the given continuation. */
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> = p(completion as Continuation<Any?>, value)!!

    open fun invokeSuspend(oc: Any?): Any? = r(oc)

    open fun j(scope: Any?, completion: Any?): Any? = (create(completion as Continuation<*>, scope) as RestrictedLambdaBase).invokeSuspend(Unit)

    open fun p(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?>? = create(completion!!, receiver) as Continuation<Any?>

    open fun r(result: Any?): Any? = invokeSuspend(result)

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { Result.Failure(it) } ?: result.getOrNull())
        } catch (error: Throwable) {
            (completion as Continuation<Any?>).resumeWith(Result.failure(error))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) (completion as Continuation<Any?>).resumeWith(Result.success(outcome))
    }
}
