package app.coroutines.scope

/**
 * The coroutine of a scope builder such as coroutineScope or withContext: a flow emitting from it
 * still emits from the coroutine that started the scope. kotlinx.coroutines' scope coroutines (its
 * internal ScopeCoroutine and subclasses) are the jobs that are also a coroutine stack frame, which
 * is how this type tells them apart; [T] is the scope's result type.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ScopeCoroutine<T> = kotlin.coroutines.jvm.internal.CoroutineStackFrame
