/*
 * Turns profile setup events into UI and navigation changes on one ProfileSetupFragment, with the
 * type fixed at construction choosing the job on each call. Pager sync, pin-code navigation, setup
 * completion, pager teardown and the role-based exit share one invoke, which always returns Unit.
 * Type 2 creates a type 4 handler and feeds it the result of completeSetup, so the profile-based
 * exit runs only after that suspend call returns.
 */
package app.profile.setup

import android.view.View
import androidx.lifecycle.viewModelScope
import app.navigation.navigateSafe
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentProfileSetupBinding
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

class ProfileSetupFragmentHandler(
    private val fragment: ProfileSetupFragment,
    private val type: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                // Move to the given page if the pager has it
                val page = value as Int
                val adapter = fragment.binding.viewPager.adapter
                // A null adapter counts as zero items, so no page is accepted; with 3 items, page
                // 2 is applied and page 3 is ignored.
                if (page < (adapter?.itemCount ?: 0)) {
                    fragment.binding.pageIndicator.setSelection(page)
                    fragment.binding.viewPager.currentItem = page
                    // The back button is hidden only on the first page, and the skip button is
                    // shown only while the page at that index is the start-number step.
                    fragment.binding.previousButton.visibility = if (page != 0) View.VISIBLE else View.GONE
                    fragment.binding.skipButton.visibility =
                        if (fragment.pagerAdapter?.fragmentAt(page) is ProfileSetupStartNumberFragment) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }

            1 -> {
                w1.d0_2.p(R.id.action_profileSetupFragment_to_settingsPinCodeFragment, fragment.navController)
            }

            2 -> {
                fragment.mainViewModel.reload()
                val viewModel = fragment.viewModel
                // Type 4 falls through to the else branch below, which casts its value to the
                // Profile that completeSetup produces.
                val onFinished = ProfileSetupFragmentHandler(fragment, 4)
                viewModel.viewModelScope.launch {
                    onFinished(viewModel.completeSetup())
                }
            }

            3 -> {
                val binding = value as FragmentProfileSetupBinding
                val viewPager = binding.viewPager
                // The binding arrives as the value rather than from the fragment; detaching the
                // callback and the adapter here lets the pager drop its pages.
                viewPager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                viewPager.adapter = null
            }

            else -> {
                val profile = value as Profile
                when (profile.eventSettings?.role) {
                    ProfileRole.PARTICIPANT -> {
                        val navController = fragment.navController
                        // A participant profile without a participant record navigates with id -1.
                        val participantId = profile.participant?.id ?: -1L
                        navController.navigateSafe(ParticipantSetupDirections(profile.isLinked, participantId))
                    }

                    else -> {
                        // Close the profile setup
                        w1.d0_2.p(R.id.action_close_profile_setup, fragment.navController)
                    }
                }
            }
        }
        return Unit
    }
}
