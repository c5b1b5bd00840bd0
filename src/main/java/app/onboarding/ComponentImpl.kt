package app.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The onboarding role screen's action on to the anonymous name step, which every role but a
 * participant takes when no one is logged in (see OnboardingRoleClickListener).
 */
class ComponentImpl : NavDirections {
    override val actionId: Int get() = R.id.onboardingAnonymousNameFragment
    override val arguments: Bundle get() = Bundle()
}
