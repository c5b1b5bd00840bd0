package concurrency

/** The dispatcher that a client runs its work on. */
typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher
