package clicklisteners

import android.view.View
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import setup.NotificationsStepInitializer

/**
 * The "next" button of a profile setup step. Kind 2 is the live tracking step, which continues
 * the setup (finishing it when it is the last page); kind 3 is the notifications step, whose
 * continue action also looks at the chosen role.
 */
class StepClickListener(val kind: Int, val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val step = fragment as ProfileSetupLiveTrackingFragment
                step.profileViewModel.onContinue(step.isLastStep as Boolean)
            }
            3 -> NotificationsStepInitializer(fragment as ProfileSetupNotificationsFragment, 1).e()
            else -> throw IllegalStateException("Unknown step click kind $kind")
        }
    }
}
