package mv

/** An element of a coroutine context (CoroutineContext.Element). */
typealias g_2 = kotlin.coroutines.CoroutineContext.Element
