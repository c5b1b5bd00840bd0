package email

import android.view.View
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

/** Buttons of the email editing screen: kind 0 goes back, kind 1 saves the typed address. */
class EmailClickListener(
    val fragment: SettingsEditProfileEmailFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            1 -> fragment.viewModel.saveEmail()
            else -> throw IllegalStateException("Unknown email click kind $kind")
        }
    }
}
