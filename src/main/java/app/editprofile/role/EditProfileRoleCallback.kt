package app.editprofile.role

import androidx.core.view.isGone
import androidx.core.view.isVisible
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment

internal class EditProfileRoleCallback(
    private val fragment: SettingsEditProfileRoleFragment,
    // Selects which of the callbacks this instance runs
    private val which: Int,
) : Function1<Boolean, Unit>
{
    override fun invoke(loading: Boolean)
    {
        // Zero swaps the save button for the loader; any other value dismisses the sheet and
        // ignores the loading flag.
        when (which) {
            // Show or hide the save button and loader
            0 -> fragment.binding.run {
                saveButton.isGone = loading
                loader.isVisible = loading
            }

            // Dismiss the action sheet
            else -> fragment.lazyScope.dismiss()
        }
    }
}
