package runtime

/** A snapshot mutable state, as callers that read and write `value` name it. */
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
