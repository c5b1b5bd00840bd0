package callbacks

/**
 * What a fragment does with its view binding when the view is destroyed. Kind 18, the only kind
 * that the fragments pass, keeps nothing that needs releasing, so it does nothing.
 */
class ViewBindingCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            18 -> Unit
            else -> Unit
        }
    }
}
