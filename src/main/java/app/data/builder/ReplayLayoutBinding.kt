package app.data.builder

/**
 * The content of one item of a lazy layout, kept for as long as the item is composed: the item's
 * [key] and the index it had when last found ([lastIndex]), which is tried first to find it again.
 * [content] is the composed body, dropped when the item leaves the composition.
 */
class ReplayLayoutBinding(val key: Any, var lastIndex: Int) {

    /** The item's composable body (composer and changed flags in), or null once disposed. */
    var content: ((androidx.compose.runtime.Composer, Int) -> Unit)? = null
}
