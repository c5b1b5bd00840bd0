package callbacks

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.items.DeleteProfileItem
import app.items.DividerItem
import app.items.ProfileHeaderItem
import app.items.SettingsButtonItem
import app.items.SettingsItem
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

/**
 * Observes the signed-in user's profile for the profile settings screens; [kind] picks the screen:
 * - 5: the edit-profile list is rebuilt from the profile (the header, a row per field with its
 *   current value, and the delete row); no profile empties it.
 * - 6: the country screen needs a profile, so it is left when the profile goes away.
 */
class UserProfileObserver(
    @JvmField val kind: Int,
    @JvmField val fragment: Any,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val profile = value as Profile?
        when (kind) {
            5 -> {
                val screen = fragment as SettingsEditProfileFragment
                screen.adapter?.submitList(if (profile == null) emptyList() else itemsOf(screen, profile))
            }
            6 -> {
                val screen = fragment as SettingsEditProfileCountryFragment
                if (profile == null && screen.view != null) screen.findNavController().navigateUp()
            }
            else -> throw IllegalArgumentException("No user profile observer of kind $kind")
        }
    }

    private fun itemsOf(screen: SettingsEditProfileFragment, profile: Profile): List<SettingsItem> {
        val context = screen.requireContext()
        val gender = profile.gender?.let { context.getString(it.translatedName) }
        return listOf(
            ProfileHeaderItem(profile.avatarUrl, profile.initials()),
            SettingsButtonItem(profile.fullName(), SettingsButtonAction.NAME),
            SettingsButtonItem(profile.dateOfBirth?.toString().orEmpty(), SettingsButtonAction.DATE_OF_BIRTH),
            SettingsButtonItem(gender.orEmpty(), SettingsButtonAction.GENDER),
            SettingsButtonItem(profile.country.orEmpty(), SettingsButtonAction.NATIONALITY),
            SettingsButtonItem(profile.eventSettings?.role?.let { context.getString(it.nameRes) }.orEmpty(), SettingsButtonAction.ROLE),
            DividerItem,
            SettingsButtonItem(profile.email.orEmpty(), SettingsButtonAction.EMAIL),
            SettingsButtonItem("", SettingsButtonAction.PASSWORD),
            DividerItem,
            SettingsButtonItem(profile.eventSettings?.startNumber.orEmpty(), SettingsButtonAction.START_NUMBER),
            SettingsButtonItem("", SettingsButtonAction.MY_PERSONAL_RECORDS),
            DividerItem,
            DeleteProfileItem(null, SettingsButtonAction.DELETE_PROFILE, null),
        )
    }
}
