package androidx.compose.material

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.Executors

/**
 * A function of no argument whose body is chosen by [kind]; it is invoked as `e()`, `invoke()`,
 * `get()` or `compute()` alike.
 * - 15: the single background thread on which a camera controller ([target]) gets its results.
 * - 28: closes the screen of the fragment [target] by navigating up from it.
 */
class u1_2(@JvmField val kind: Int, @JvmField val target: Any?) : functions.Supplier2, xv.a_2 {

    override fun e(): Any? = when (kind) {
        15 -> Executors.newSingleThreadExecutor()
        28 -> {
            NavHostFragment.findNavController(target as Fragment).navigateUp()
            Unit
        }
        else -> throw IllegalArgumentException("u1_2 has no body for kind $kind")
    }

    override fun invoke(): Any? = e()

    override fun get(): Any? = e()

    override fun compute(): Any? = e()
}
