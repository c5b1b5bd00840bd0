package actions

/**
 * Observer bodies that need nothing of the screen, one kind a caller.
 */
class ObserverAction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The compare screen's race: observed only to keep it loaded while the screen shows;
            // the screen's compose content reads it from the view model.
            9 -> Unit
            else -> throw IllegalArgumentException("No observer of kind $kind")
        }
        return Unit
    }
}
