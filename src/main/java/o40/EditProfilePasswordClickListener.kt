package o40

import android.view.View
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment

/** The password screen's buttons: [kind] 0 closes the screen, 1 saves the new password. */
class EditProfilePasswordClickListener(
    @JvmField val fragment: SettingsEditProfilePasswordFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.savePassword()
        }
    }
}
