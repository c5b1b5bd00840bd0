package sync

/** kotlinx.coroutines' semaphore. */
typealias Semaphore = kotlinx.coroutines.sync.Semaphore
