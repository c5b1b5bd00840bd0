package androidx.compose.material

/**
 * A one-argument callback picked by [kind]:
 * - 1: the text of a text field changed: the new text goes on to the callback [a].
 */
class v1_2(@JvmField val a: Any?, @JvmField val kind: Int) : xv.k_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> (a as (Any?) -> Any?).invoke(p1 as String)
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
        return Unit
    }
}
