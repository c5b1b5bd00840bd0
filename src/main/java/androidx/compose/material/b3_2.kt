package androidx.compose.material

/**
 * A no-argument function whose body [kind] selects: kind 3 returns what the captured provider
 * gives, kind 14 runs the captured click action (a click handler remembered per action).
 */
class b3_2(@JvmField val kind: Int, @JvmField val captured: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        3 -> (captured as () -> Any?).invoke()
        else -> {
            (captured as () -> Unit).invoke()
            Unit
        }
    }
}
