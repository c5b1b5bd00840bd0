package app.listeners

/**
 * One-argument callbacks that capture nothing, chosen by [kind]:
 * - 4: a reaction tapped on a cheer in the fan hub, which the hub does not act on.
 */
class StaticListener(@JvmField val kind: Int) : xv.k_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        4 -> Unit
        else -> throw IllegalStateException("No listener of kind $kind")
    }
}
