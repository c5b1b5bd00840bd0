package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' launch for blocks whose result is not Unit. */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Any?,
): Job = CoroutineLauncher.launch(this, context, start, block)

/** [launch] for a block in compiled form: a function of the scope and a continuation. */
@JvmName("launchCompiled")
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: Function2<*, *, *>,
): Job = CoroutineLauncher.launch(this, context, start, CoroutineLauncher.asSuspend(block))
