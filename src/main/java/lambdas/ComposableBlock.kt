package lambdas

/**
 * Composable content in compiled form (composer and changed flags in), picked by [kind]; each
 * kind serves one caller. Kind 7: the result card's default transition, which draws nothing of
 * its own.
 */
class ComposableBlock(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        7 -> Unit
        else -> throw IllegalStateException("ComposableBlock: no content of kind $kind")
    }
}
