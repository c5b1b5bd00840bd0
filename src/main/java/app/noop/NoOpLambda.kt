package app.noop

/**
 * A callback without arguments that does nothing, for lists that offer no action; [kind] names the
 * caller (3: the participant list's load-next and retry when the screen gives none).
 */
class NoOpLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
