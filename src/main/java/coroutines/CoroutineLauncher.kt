package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay as coroutineDelay
import kotlinx.coroutines.launch as coroutineLaunch
import kotlinx.coroutines.withContext as coroutineWithContext

/**
 * kotlinx.coroutines' builders (launch, withContext, delay, MainScope, cancel) as the code calls them.
 * The five-argument [launch] takes the mask of the defaulted arguments: bit 0 leaves the context
 * empty, bit 1 starts the job with the default start.
 */
object CoroutineLauncher {

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Any?,
    ): Job = scope.coroutineLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block() }

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int,
    ): Job = launch(
        scope,
        if (mask and 1 != 0) null else context,
        if (mask and 2 != 0) null else start,
        block,
    )

    /** [launch] for a block in compiled form: a function of the scope and a continuation. */
    @JvmName("launchCompiled")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = launch(scope, context, start, asSuspend(block), mask)

    /** [launch] for a block in compiled form: a function of the scope and a continuation. */
    @JvmName("launchCompiled")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<*, *, *>,
    ): Job = launch(scope, context, start, asSuspend(block))

    /**
     * A block in compiled form (a function of the scope and a continuation, as suspend lambdas
     * compile to) as the suspend block it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun asSuspend(block: Function2<*, *, *>): suspend CoroutineScope.() -> Any? =
        block as suspend CoroutineScope.() -> Any?

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        coroutineWithContext(context, block)

    suspend fun delay(timeMillis: Long) = coroutineDelay(timeMillis)

    /** A scope on the main thread with a supervisor job. */
    fun newScope(): CoroutineScope = MainScope()

    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
