package ff

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation helpers under the short names that compiled code calls. */
object s_2 {
    /** The navigation controller of the NavHost that holds [fragment] (NavHostFragment.findNavController). */
    @JvmStatic
    fun u(fragment: Fragment): NavControllerRef = NavControllerRef(NavHostFragment.findNavController(fragment))

    /**
     * The member scope made of the members of all [types] (for a type parameter, its upper bounds);
     * [debugName] says what the scope is for.
     */
    @JvmStatic
    fun q(debugName: String, types: Collection<Any?>): ux.o_2 = ux.o_2(debugName, types.toList())
}

/** A navigation controller as compiled code reaches it: its back stack is [b]. */
class NavControllerRef(@JvmField val controller: NavController) {
    @JvmField
    val b: NavBackStack = NavBackStack(controller)
}

/** The back stack of a navigation controller. */
class NavBackStack(private val controller: NavController) {
    /**
     * The topmost entry of the back stack for the destination [destinationId]; throws
     * IllegalArgumentException when no such destination is on the back stack.
     */
    fun f(destinationId: Int): NavBackStackEntry = controller.getBackStackEntry(destinationId)
}
