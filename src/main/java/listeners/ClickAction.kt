package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import clicks.FragmentClickListener
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import formatting.DurationFormatter
import nu.veldezo.event_core.data.model.SocialLink
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import profilesetup.GpsSetupComplete
import profilesetup.ProfileSetupFlowViewModel

/**
 * A button whose action depends on a state. Kind 15 is the GPS setup step's action button: once
 * setup is complete it continues the profile setup, before that it asks for what is still
 * missing (location on, then the permission).
 */
class ClickAction(val kind: Int, val state: Any?, val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            15 -> {
                val step = fragment as ProfileSetupGpsFragment
                if (state is GpsSetupComplete) {
                    // The setup flow's model lives on the setup graph's entry, where the step's
                    // own screen already made it.
                    val entry = step.findNavController().getBackStackEntry(R.id.profileSetup)
                    val flow = ViewModelProvider(entry)[ProfileSetupFlowViewModel::class.java]
                    flow.onContinue(step.arguments?.getBoolean("extra_is_last_page", false) ?: false)
                } else {
                    FragmentClickListener(1, step).onClick(view)
                }
            }
            // A social link of the explore screen: here the screen comes as state, the link third.
            16 -> DurationFormatter.openLink(state as Fragment, (fragment as SocialLink).url)
            else -> throw IllegalStateException("Unknown click action kind $kind")
        }
    }
}
