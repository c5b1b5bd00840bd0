package common

/**
 * Runs with a screen's binding when its view is destroyed. Kind 18 holds nothing that needs
 * releasing, so it does nothing.
 */
class CommonCallbacks(val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            18 -> Unit
            else -> throw IllegalStateException("Unknown binding callback kind $kind")
        }
    }
}
