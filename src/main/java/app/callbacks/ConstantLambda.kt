package app.callbacks

/**
 * A callback that ignores its arguments and does nothing, chosen by [kind]; kind 4 is the
 * read-only weather score slider's value change.
 */
class ConstantLambda(private val kind: Int) : xv.n_2, (Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit

    override fun invoke(p1: Any?): Any? = Unit
}
