package app.tasks

/** kotlinx.coroutines' coroutine scope, in which a task's jobs are launched. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
