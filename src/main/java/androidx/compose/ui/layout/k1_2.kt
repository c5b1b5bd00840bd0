package androidx.compose.ui.layout

/**
 * A test on one element, chosen by [kind]: kind 1 is true for the elements of [items] (used to take
 * out the rows that are put in again).
 */
class k1_2(@JvmField val kind: Int, @JvmField val items: Collection<*>) : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = when (kind) {
        1 -> element in items
        else -> false
    }
}
