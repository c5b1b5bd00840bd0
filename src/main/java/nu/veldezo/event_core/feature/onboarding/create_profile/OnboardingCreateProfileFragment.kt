/*
 * Pads the scroll view above the system bars and hands each tap on the continue button to the view
 * model's finishOnboarding call.
 */
package nu.veldezo.event_core.feature.onboarding.create_profile

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import formatting.DurationFormatter
import nu.veldezo.event_core.databinding.FragmentOnboardingCreateProfileBinding
import onboardingprofile.OnboardingCreateProfileViewModel

@AndroidEntryPoint
class OnboardingCreateProfileFragment : Hilt_OnboardingCreateProfileFragment() {

    private val binding by viewBinding(FragmentOnboardingCreateProfileBinding::bind)

    private val lazyOwner = DurationFormatter.lazyFor(this)

    val viewModel: OnboardingCreateProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the bottom system-bar inset is used, and it becomes bottom padding: with a 48 px
        // navigation bar the padding is (0, 0, 0, 48). Left, top and right are set to 0, which
        // replaces any padding the layout gave them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            v.setPadding(
                0, 0, 0,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            // Returning the insets unchanged leaves them unconsumed, so they still pass on to the
            // scroll view's children.
            insets
        }

        // Each tap calls finishOnboarding again, since the button is never disabled here.
        binding.continueButton.setOnClickListener {
            viewModel.finishOnboarding()
        }
    }
}
