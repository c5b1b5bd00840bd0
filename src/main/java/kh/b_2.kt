package kh

/**
 * A deferred call chosen by [kind] on [target]:
 * - 1: runs the work [target] (an sq.b_2) stands for and gives its result.
 */
class b_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        1 -> (target as sq.b_2).a()
        else -> throw IllegalStateException("Unknown deferred call kind $kind")
    }
}
