package app.lambdas

/**
 * A callback of one argument that does nothing, for lists that offer no action; [kind] names the
 * caller (8: the participant list's item click when the screen gives none).
 */
class EmptyLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
