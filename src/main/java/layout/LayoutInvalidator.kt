package layout

/**
 * Hands a layout invalidation on to [onInvalidate] once per change: [dispatch] acts only while
 * [invalidated] is set and clears it.
 */
class LayoutInvalidator(private val onInvalidate: () -> Unit) {
    @JvmField
    var invalidated = false

    fun dispatch() {
        if (!invalidated) return
        invalidated = false
        onInvalidate()
    }
}
