/*
 * Lets the user type a name and keeps it in step with OnboardingNameViewModel. The field is seeded
 * once from userName.value, then every edit goes back through updateUserName. The view model's
 * canContinue enables the continue button and its defaultName fills the field's hint. Continue
 * passes the navigation arguments to confirmAnonymous before popping back, while the back button
 * pops without confirming.
 */
package nu.veldezo.event_core.feature.onboarding.name

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import formatting.DurationFormatter
import nu.veldezo.event_core.databinding.FragmentOnboardingAnonymousNameBinding
import onboarding.anonymousname.OnboardingAnonymousNameArgs
import onboarding.anonymousname.OnboardingNameViewModel
import theme.primaryColor

@AndroidEntryPoint
class OnboardingAnonymousNameFragment : Hilt_OnboardingAnonymousNameFragment() {

    val binding by viewBinding(FragmentOnboardingAnonymousNameBinding::bind)

    @JvmField val lazyOwner = DurationFormatter.lazyFor(this)

    val viewModel: OnboardingNameViewModel by viewModels()

    val sharedViewModel: OnboardingAnonymousNameArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            v.setPadding(
                0, 0, 0,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            insets
        }

        // This runs before the text listener below is attached, so the seeded text is not sent
        // back through updateUserName.
        binding.nameInput.setText(viewModel.userName.value)

        // Each edit sends the whole current text, not just the changed span, so the view model
        // holds the full field content.
        binding.nameInput.editText.doOnTextChanged { text, start, before, count ->

            viewModel.updateUserName(text.toString())
        }

        binding.backButton.setOnClickListener {

            findNavController().navigateUp()
        }

        binding.continueButton.setTextColor(primaryColor())
        binding.continueButton.setOnClickListener {

            // confirmAnonymous runs before navigateUp, so the call happens while this fragment is
            // still current. Back skips this step entirely.
            viewModel.confirmAnonymous(sharedViewModel)

            findNavController().navigateUp()
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // get the latest value again when it is recreated.
        viewModel.canContinue.observe(viewLifecycleOwner) {
            binding.continueButton.isEnabled = it
        }

        viewModel.defaultName.observe(viewLifecycleOwner) {
            binding.nameInput.hint = it
        }
    }
}
