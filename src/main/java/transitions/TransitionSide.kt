package transitions

/** One side of a [TransitionPair]: it takes part in a transition once active and enabled. */
open class TransitionSide {
    var isActive: Boolean = false
        private set
    var isEnabled: Boolean = false
        private set

    fun setActive(active: Boolean) {
        isActive = active
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
