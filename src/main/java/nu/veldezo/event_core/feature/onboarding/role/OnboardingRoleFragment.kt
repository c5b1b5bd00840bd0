/*
 * Treats three role toggles as a single choice and forwards the pick to OnboardingRoleViewModel. A
 * tap clears every RoleToggle in the roles container, then calls selectRole. The role observer
 * checks the matching toggle, and any other value leaves them all cleared. Continue goes to the
 * anonymous-name step without reading the role.
 */
package nu.veldezo.event_core.feature.onboarding.role

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import formatting.DurationFormatter
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.databinding.FragmentOnboardingRoleBinding
import app.onboarding.OnboardingRoleViewModel

@AndroidEntryPoint
class OnboardingRoleFragment : Hilt_OnboardingRoleFragment() {

    val binding by viewBinding(FragmentOnboardingRoleBinding::bind)

    internal val lazyOwner = DurationFormatter.lazyFor(this)

    val viewModel: OnboardingRoleViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            v.setPadding(
                0, 0, 0,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            insets
        }

        // Clearing every toggle first keeps the previous choice from staying checked beside the
        // new one. The role observer below is what checks the matching toggle.
        binding.roles.athleteToggle.setOnClickListener {
            uncheckAllRoles()
            viewModel.selectRole(Role.ATHLETE)
        }

        binding.roles.volunteerToggle.setOnClickListener {
            uncheckAllRoles()
            viewModel.selectRole(Role.VOLUNTEER)
        }

        binding.roles.viewerToggle.setOnClickListener {
            uncheckAllRoles()
            viewModel.selectRole(Role.VIEWER)
        }

        // No role is required here, so the next step is reached even when nothing is selected.
        binding.continueButton.setOnClickListener {
            findNavController().navigate(
                OnboardingRoleFragmentDirections.toAnonymousName()
            )
        }

        // The branch reads viewModel.role.value rather than the observer's argument. When the
        // observer is dispatched, both hold the same value.
        viewModel.role.observe(viewLifecycleOwner) {

            // Suppose VOLUNTEER is picked: the tap has already cleared all toggles, so only
            // volunteerToggle ends up checked. Null, or any value not listed, goes to else and
            // clears them all.
            when (viewModel.role.value) {
                Role.ATHLETE -> { binding.roles.athleteToggle.isChecked = true }

                Role.VOLUNTEER -> { binding.roles.volunteerToggle.isChecked = true }

                Role.VIEWER -> { binding.roles.viewerToggle.isChecked = true }

                else -> { uncheckAllRoles() }
            }
        }
    }

    /**
     * forEach walks only the direct children of the roles root, so a RoleToggle nested in a deeper
     * layout would stay checked. Children that are not RoleToggle are skipped.
     */
    private fun uncheckAllRoles() {
        binding.roles.root.forEach {

            if (it is RoleToggle) {

                it.isChecked = false
            }
        }
    }
}
