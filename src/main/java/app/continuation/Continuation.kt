package app.continuation

/** Kotlin's continuation. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
