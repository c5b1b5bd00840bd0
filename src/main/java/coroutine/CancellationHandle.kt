package coroutine

/** A deferred result that completes or cancels a waiting coroutine. */
typealias CancellationHandle = kotlinx.coroutines.CompletableDeferred<Any?>
