package x1

/**
 * A Compose transition between states; its child transitions are `j` and its animations `i`
 * (extensions in the callers' packages).
 */
typealias b1_2 = androidx.compose.animation.core.Transition<*>
