package app.connect

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The owner of a screen's view models. [kind] 1: the edit profile graph's entry (the role screen). */
class OwnerProducer(val kind: Int, val fragment: Fragment) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(R.id.editProfile)
}
