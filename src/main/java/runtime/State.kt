package runtime

/** A snapshot state holding any value. */
typealias State = androidx.compose.runtime.State<Any?>
