package u2

import androidx.compose.runtime.Composer

/**
 * Content drawn over a box's other content, in compiled form: [b] composes it; [action] is what
 * the overlay runs when it is used (a no-argument function).
 */
fun interface c_2 {
    fun b(action: Any?, composer: Composer, changed: Int)
}
