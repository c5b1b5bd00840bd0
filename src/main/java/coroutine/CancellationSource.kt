package coroutine

/** The scope whose cancellation a [CancellationHandle] belongs to. */
typealias CancellationSource = kotlinx.coroutines.CoroutineScope
