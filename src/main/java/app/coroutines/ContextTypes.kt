package app.coroutines

/** An element of a coroutine context (Kotlin's CoroutineContext.Element). */
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element

/** The key of a coroutine context element (Kotlin's CoroutineContext.Key). */
typealias ContextKey = kotlin.coroutines.CoroutineContext.Key<*>

/** A coroutine context (Kotlin's CoroutineContext). */
typealias ExecutionContext = kotlin.coroutines.CoroutineContext
