package coroutines

/** The application-wide coroutine scope. */
typealias AppCoroutineScope = kotlinx.coroutines.CoroutineScope
