package sync

/** A coroutine waiting for a lock (kotlinx.coroutines' cancellable continuation). */
typealias LockWaiter = kotlinx.coroutines.CancellableContinuation<Unit>
