package nu.veldezo.event_core.feature.onboarding.role

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The navigation actions of [OnboardingRoleFragment], as the navigation tools write them. */
class OnboardingRoleFragmentDirections private constructor() {
    companion object {
        /** Goes on to the anonymous name step of the onboarding (its destination in the graph). */
        @JvmStatic
        fun toAnonymousName(): NavDirections = ActionOnlyNavDirections(R.id.onboardingAnonymousNameFragment)
    }
}
