package app.coroutines

/** A cancellable coroutine job. */
typealias CancellableJob = kotlinx.coroutines.Job
