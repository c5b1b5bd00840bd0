package coroutines

/** The context that a scope holds (any coroutine context). */
typealias ScopeHandleImpl = kotlin.coroutines.CoroutineContext
