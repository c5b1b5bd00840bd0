package ty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' builders and helpers under short names. */
object a0_2 {

    /**
     * Launches [block] in [scope]. [mask] marks defaulted arguments: bit 0 the context, bit 1 the
     * start.
     */
    @JvmStatic
    fun C(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int,
    ): q1_2 = q1_2.of(coroutines.CoroutineLauncher.launch(scope, context, start, block, mask))

    /** [C] for a block in compiled form: a function of the scope and a continuation. */
    @JvmStatic
    @JvmName("CCompiled")
    fun C(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): q1_2 = C(scope, context, start, coroutines.CoroutineLauncher.asSuspend(block), mask)

    /** Waits [timeMillis] for [continuation]: returns the suspension marker, or Unit when done at once. */
    @JvmStatic
    fun m(timeMillis: Long, continuation: Continuation<Unit>): Any? {
        val wait: suspend () -> Unit = { delay(timeMillis) }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Throws the scope's cancellation when it is no longer active. */
    @JvmStatic
    fun p(scope: CoroutineScope) = scope.ensureActive()

    /** A cancellation with a message and cause. */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
