package initializers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Value of a fragment's lazy property, built on first use. Kind 29 (the GPS setup step) is the
 * fragment's navigation controller.
 */
class FragmentInitializer(val kind: Int, val fragment: Fragment) : () -> NavController {
    override fun invoke(): NavController = when (kind) {
        29 -> NavHostFragment.findNavController(fragment)
        else -> throw IllegalStateException("Unknown initializer kind $kind")
    }
}
