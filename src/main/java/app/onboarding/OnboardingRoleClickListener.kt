/*
 * Handles taps on the role screen, with one listener instance per button chosen by the action
 * code. Actions 0 to 2 store a role in the view model. Any other action reads the stored role and
 * moves on: a logged-in user goes to profile setup, and anyone else goes to a role-dependent
 * onboarding step.
 */
package app.onboarding

import android.view.View
import app.navigation.ActionSheet
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import routing.NavArgsHelper
import session.SessionState
import formatting.DurationFormatter

class OnboardingRoleClickListener(
    private val fragment: OnboardingRoleFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) = when (action) {
        0 -> fragment.viewModel.setRole(
            ProfileRole.PARTICIPANT
        )
        1 -> fragment.viewModel.setRole(
            ProfileRole.SUPPORTER
        )
        2 -> fragment.viewModel.setRole(
            ProfileRole.VOLUNTEER
        )
        else -> {
            val view = fragment.lazyOwner
            // The role state starts as null, so !! throws here unless one of the role actions has
            // run before this action.
            val role = fragment.viewModel.roleLiveData.d()!! as ProfileRole
            // A logged-in user always goes to profile setup, whatever the role
            if (SessionState.isLoggedIn()) {
                (view.value as ActionSheet).popBackStack()
                NavArgsHelper.navigate(
                    R.id.action_global_profileSetupFragment,
                    view.value as ActionSheet
                )
            } else {
                // Only PARTICIPANT goes to profile creation. SUPPORTER, VOLUNTEER and any other
                // role take the other route, which gets a new ComponentImpl on each tap.
                when (role) {
                    ProfileRole.PARTICIPANT -> NavArgsHelper.navigate(
                        R.id.action_onboardingRoleFragment_to_onboardingCreateProfileFragment,
                        view.value as ActionSheet
                    )
                    else -> DurationFormatter.navigate(
                        view.value as ActionSheet,
                        ComponentImpl()
                    )
                }
            }
            // Ending with Unit makes this branch yield Unit, which the expression-bodied onClick
            // returns.
            Unit
        }
    }
}
