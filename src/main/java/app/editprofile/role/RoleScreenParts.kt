package app.editprofile.role

import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import formatting.FragmentScopeLazy
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment

/** The role screen's insets listener: MultiCallback's insets branches (kind 0 is the role screen). */
typealias RoleInsetsListener = MultiCallback

/**
 * The role screen's observers. [kind] 0 checks the toggle of the role shown (the one picked, else
 * the profile's); 1 takes the signed-in user, which the screen does not show.
 */
class RoleObserver(val fragment: SettingsEditProfileRoleFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind != 0) return
        val toggles = fragment.binding.roleToggles
        val toggle = when (value as ProfileRole?) {
            ProfileRole.PARTICIPANT -> toggles.volunteer
            ProfileRole.SUPPORTER -> toggles.administrator
            ProfileRole.VOLUNTEER -> toggles.organizer
            null -> return
        }
        fragment.selectToggle(toggle)
    }
}

/** Closes the screen whose lazy scope this is, unless it has already gone. */
internal fun Lazy<*>.dismiss() {
    val fragment = (this as FragmentScopeLazy).fragment
    val navController = fragment.findNavController()
    if ((navController.currentDestination as? FragmentNavigator.Destination)?.className == fragment.javaClass.name) {
        navController.navigateUp()
    }
}
