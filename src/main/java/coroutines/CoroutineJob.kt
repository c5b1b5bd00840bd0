package coroutines

/** A coroutine's job. */
typealias CoroutineJob = kotlinx.coroutines.Job
