package producers

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * Produces a value of [fragment] when first needed: kind 23 its arguments (for navigation
 * arguments), kinds 19 to 22 the back stack entry of the profile setup graph (whose view model the
 * setup steps share).
 */
class FragmentValueProducer(@JvmField val kind: Int, @JvmField val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = when (kind) {
        23 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment.findNavController().getBackStackEntry(R.id.profileSetup)
    }
}
