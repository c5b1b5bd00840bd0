package a2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.util3.AppHelpers

/**
 * The restart of a compiled-form composable, holding its arguments; [kind] selects which.
 * Kind 9 composes AppHelpers.AlertCard again with the container color [a], icon [b], title [c]
 * and subtitle [d], passing on the [flags] of its first run.
 */
class k_2(
    @JvmField val a: Any?,
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            9 -> AppHelpers.AlertCard(a as v3.r_2, b, c as String, d as String, composer, updateChangedFlags(flags or 1))
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
