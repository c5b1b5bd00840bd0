package e3

/**
 * No-argument callbacks chosen by [kind]:
 * - 3: an action that does nothing (the placeholder click of a preview or an empty slot).
 */
class j_2(@JvmField val kind: Int) : xv.a_2 {
    override fun e(): Any? = when (kind) {
        3 -> Unit
        else -> throw IllegalStateException("No callback of kind $kind")
    }
}
