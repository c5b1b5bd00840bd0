package ty

/** kotlinx.coroutines' coroutine scope. */
typealias y_2 = kotlinx.coroutines.CoroutineScope
