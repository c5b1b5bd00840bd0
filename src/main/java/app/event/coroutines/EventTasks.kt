package app.event.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine form of [EventTaskCoroutine] that view models launch: task [taskId] run on
 * [input] (a TimelineViewModel for task 3, say).
 */
fun EventTaskCoroutine(input: Any?, completion: Continuation<*>?, taskId: Int): suspend CoroutineScope.() -> Unit =
    { EventTaskCoroutine(taskId = taskId, receiver = null, input = input).invokeSuspend(this) }

/**
 * The coroutine form of task [taskId] run on [receiver] with [input] (task 19: an onboarding view
 * model sends the onboarded setting, then runs the action given as input).
 */
fun EventTaskCoroutine(taskId: Int, receiver: Any?, input: Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { EventTaskCoroutine(taskId, receiver, input).invokeSuspend(this) }
