/*
 * A cancellable coroutine job, as kotlinx.coroutines' launch returns it.
 */
package app.tasks

typealias Task = kotlinx.coroutines.Job
