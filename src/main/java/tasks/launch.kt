package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' launch for a block in compiled form (a function of the scope and a continuation). */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: Function2<*, *, *>,
): Job = coroutines.CoroutineLauncher.launch(this, context, start, block)

/** Cancels the scope's job (and so every coroutine it runs), with [cause] when given. */
fun CoroutineScope.cancel(cause: java.util.concurrent.CancellationException?) =
    coroutines.CoroutineLauncher.cancel(this, cause)
