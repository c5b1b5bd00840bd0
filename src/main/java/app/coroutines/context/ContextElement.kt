package app.coroutines.context

/** An element of a coroutine context (Kotlin's CoroutineContext.Element). */
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
