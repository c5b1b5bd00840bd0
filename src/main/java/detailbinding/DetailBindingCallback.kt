package detailbinding

/**
 * Runs with the full screen replay's binding when its view is destroyed. Kind 18 keeps nothing
 * that needs releasing, so it does nothing.
 */
class DetailBindingCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            18 -> Unit
            else -> throw IllegalStateException("Unknown binding callback kind $kind")
        }
    }
}
