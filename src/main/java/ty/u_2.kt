package ty

/** kotlinx.coroutines' coroutine dispatcher (the context element that picks the threads coroutines run on). */
typealias u_2 = kotlinx.coroutines.CoroutineDispatcher
