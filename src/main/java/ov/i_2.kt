// The raw result form of a resumption (Result's value) is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ov

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of a suspend lambda in compiled form: a continuation whose body is the state machine
 * [invokeSuspend]. Each run starts on a fresh instance made by [create]; when the body returns
 * without suspending (or throws) the outcome goes on to [completion]. [arity] is the number of
 * arguments that the lambda takes (the scope, say).
 */
abstract class i_2(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** A fresh instance of this lambda for a run that ends in [completion]. */
    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    /**
     * Runs the body from its current state with [result], the raw outcome of the last
     * suspension (a value, or a failure that the body rethrows): returns the lambda's result,
     * or COROUTINE_SUSPENDED when it suspended again.
     */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val done = completion ?: run {
            outcome.getOrThrow()
            return
        }
        done.resumeWith(outcome)
    }
}
