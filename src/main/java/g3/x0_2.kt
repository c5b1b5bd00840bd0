package g3

/** A Compose state holder that can be written (MutableState), as compiled-form lambdas hold it. */
typealias x0_2 = androidx.compose.runtime.MutableState<Any?>
