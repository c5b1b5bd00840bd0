/*
 * Wraps the nav controller that NavHostFragment finds for a fragment in a NavControllerRef.
 */
package navutil

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** A fragment's nav controller, as [NavLookup.findNavController] finds it. */
class NavControllerRef(@JvmField val delegate: NavController)

object NavLookup {
    /**
     * Static, so Java callers reach it as NavLookup.findNavController.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavControllerRef =
        NavControllerRef(NavHostFragment.findNavController(fragment))
}
