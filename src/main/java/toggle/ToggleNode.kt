package toggle

/**
 * A switchable element: [value] is its current state and [onValueChange] is told the state a tap
 * asks for (the opposite of the current one); the owner decides whether to take it.
 */
class ToggleNode(
    @JvmField var value: Boolean,
    @JvmField var onValueChange: (Boolean) -> Unit,
) {
    /** Asks for the opposite state. */
    fun toggle() = onValueChange(!value)
}
