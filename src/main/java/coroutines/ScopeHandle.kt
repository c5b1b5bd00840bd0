package coroutines

/** The context of a coroutine scope. */
typealias ScopeHandle = kotlin.coroutines.CoroutineContext
