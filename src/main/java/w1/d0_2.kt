package w1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.navigation.NavController

/** Small helpers that the code reaches by short names. */
object d0_2 {

    /** Follows the navigation action [actionId] from the current destination of [navController]. */
    @JvmStatic
    fun p(actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }

    /** [first], [separator] and [second] joined, as in "05:09". */
    @JvmStatic
    fun k(first: String, separator: String, second: String): String = first + separator + second

    /** [value] followed by [suffix], as in "40%". */
    @JvmStatic
    fun h(value: Int, suffix: String): String = value.toString() + suffix

    /** One step of a hash code: [value] added to the hash so far, times [multiplier]. */
    @JvmStatic
    fun a(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /**
     * Ends a transformed drawing: restores the canvas saved before it and gives the draw context
     * back the [size] (packed) it had.
     */
    @JvmStatic
    fun s(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    /** The error that a failure value stands for: the throwable itself, or an error naming it. */
    @JvmStatic
    fun g(failure: Any?): Throwable = failure as? Throwable ?: IllegalStateException(failure.toString())
}
