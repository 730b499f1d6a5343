// Stands in for the stdlib's internal coroutine frames (kotlin.coroutines.jvm.internal
// ContinuationImpl and SuspendLambda), which hand-written suspend functions and blocks extend.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * ContinuationImpl: the frame of a hand-written suspend function. Resuming runs [r] with the
 * result (a value, or a failure that ResultChecks.throwOnFailure rethrows) and hands its outcome
 * on to the completion unless it suspended again.
 */
abstract class mz(@JvmField val completion: kotlin.coroutines.Continuation<Any?>?) : CallerContinuation {
    private var intercepted: kotlin.coroutines.Continuation<Any?>? = null

    /** The frame's body (invokeSuspend). */
    abstract fun r(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = r(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        completion!!.resumeWith(outcome)
    }

    /** This frame wrapped by its context's dispatcher, made once. */
    fun intercepted(): kotlin.coroutines.Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }

    companion object {
        /** A frame for calls that take an mz: the given one, or one passing results straight on. */
        @JvmStatic
        fun of(completion: kotlin.coroutines.Continuation<*>): mz {
            @Suppress("UNCHECKED_CAST")
            return completion as? mz ?: object : mz(completion as kotlin.coroutines.Continuation<Any?>) {
                override fun r(result: Any?): Any? {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
            }
        }
    }
}

/** ContinuationImpl under its invokeSuspend name (the same frame as mz). */
abstract class Continuation2(completion: kotlin.coroutines.Continuation<Any?>?) : mz(completion) {
    abstract fun invokeSuspend(result: Any?): Any?

    final override fun r(result: Any?): Any? = invokeSuspend(result)
}

/**
 * SuspendLambda: a suspend block's frame. create makes a fresh copy for one run; invoke (from the
 * function interface the subclass implements) starts it.
 */
abstract class SuspendLambda(@JvmField val arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : Continuation2(completion) {
    open fun create(completion: Continuation, value: Any?): Continuation =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")
}

/** SuspendLambda as ComposeActionCoroutine extends it: create is runStep, with its arguments reversed. */
abstract class SuspendLambdaBase(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : SuspendLambda(arity, completion) {
    @JvmField
    val callContext: CoroutineContext? = completion?.context

    abstract fun runStep(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation

    override fun create(completion: Continuation, value: Any?): Continuation = runStep(completion, value)
}
