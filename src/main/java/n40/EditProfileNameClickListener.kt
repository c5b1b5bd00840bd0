package n40

import android.view.View
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment

/** The name screen's buttons: [kind] 0 closes the screen, 1 saves the names. */
class EditProfileNameClickListener(
    @JvmField val fragment: SettingsEditProfileNameFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.saveName()
        }
    }
}
