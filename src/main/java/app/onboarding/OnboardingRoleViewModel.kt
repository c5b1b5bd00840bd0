/*
 * Holds the role picked during onboarding. setRole saves it to preferences and pushes it into a
 * state that starts as null, and roleLiveData exposes that state to the screen.
 */
package app.onboarding

import androidx.lifecycle.h_2
import androidx.lifecycle.m1_2
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import flow.FlowStates
import app.sharing.ReplayPlaybackController
import nu.veldezo.event_core.data.model.ProfileRole
import app.preferences.AppPreferences

class OnboardingRoleViewModel(
    val repository: AnalyticsTracker
) : LoadingViewModel() {

    /**
     * Starts empty, so readers must handle having no role until setRole runs.
     */
    private val roleState: ReplayPlaybackController = FlowStates.create(null as ProfileRole?)
    val roleLiveData: h_2 = m1_2.b(roleState)

    fun setRole(role: ProfileRole) {
        AppPreferences.profileRole = role
        roleState.updateState(null, role)
    }
}
