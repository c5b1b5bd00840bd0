/*
 * Handles the two buttons of the share-profile setup step: type 0 shares a link to the participant
 * profile, and any other type leaves the setup.
 */
package app.profile.setup

import android.view.View
import app.share.ProfileShareLink
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment

class ProfileSetupShareClickListener(
    private val fragment: ProfileSetupShareProfileFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Share the participant's profile when the profile allows it
                val profile = fragment.viewModel.profile.value

                if (profile != null && profile.canShare()) {
                    val participant = profile.participant
                    if (participant != null) {
                        // Nothing happens when the profile is missing, cannot be shared or has no
                        // participant; otherwise the link carries the participant id and the fixed
                        // value 2, and ve.g_2.V receives it with the host activity.
                        val link = ProfileShareLink(participant.id, 2)
                        val activity = fragment.requireActivity()
                        ve.g_2.V(activity, link)
                    }
                }
            }

            else -> {
                // Close the profile setup
                w1.d0_2.p(R.id.action_close_profile_setup, fragment.navController)
            }
        }
    }
}
