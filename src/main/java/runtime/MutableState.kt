package runtime

/** A snapshot mutable state holding any value. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
