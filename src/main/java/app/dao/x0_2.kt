package app.dao

/** A snapshot state that can be written (Compose's MutableState). */
typealias x0_2 = androidx.compose.runtime.MutableState<Any?>
