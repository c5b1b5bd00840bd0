/*
 * Shows the address passed in the navigation arguments and lets the user either resend a
 * validation email to that same address or go back to enter another one. Taps go to the view
 * model, and the screen closes by navigating up, either on the "use another email" tap or when
 * emailValidationLD emits any value. Values from errorStrLD are shown as short toasts. Both
 * observers use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package nu.veldezo.event_core.feature.email_validation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import appearance.Appearance
import dagger.hilt.android.AndroidEntryPoint
import emailvalidation.EmailValidationArgs
import emailvalidation.EmailValidationViewModel
import extensions.lazyNavController
import nu.veldezo.event_core.databinding.FragmentEmailValidationBinding
import viewbinding.viewBinding

/**
 * [EmailValidationFragment] shows the user interface for validating a user's email address.
 */
@AndroidEntryPoint
class EmailValidationFragment : Hilt_EmailValidationFragment() {

    val binding: FragmentEmailValidationBinding by viewBinding(
        FragmentEmailValidationBinding::bind
    )

    private val viewModel: EmailValidationViewModel by viewModels()

    val navController by lazyNavController()

    private val args: EmailValidationArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // keeps the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Only the top inset becomes a margin; the bottom margin is forced to 0, so the bottom
            // bar inset is never applied here.
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
                bottomMargin = 0
            }

            // Returning the insets unconsumed lets them continue on to the child views.
            windowInsets
        }
        binding.emailValidationImage.imageTintList = Appearance.iconTint()
        binding.emailValidationText.text = args.validateEmail
        binding.emailValidationProgressBar.indeterminateTintList = Appearance.iconTint()
        binding.emailValidationUseAnotherEmail.setOnClickListener {
            navController.navigateUp()
        }
        binding.emailValidationResend.apply {
            setTextColor(Appearance.textColor())
            setOnClickListener {
                // Resends to the argument address, never to edited input.
                viewModel.sendEmailValidation(args.validateEmail)
            }
        }

        // The emitted value is ignored; any emission pops this screen.
        viewModel.emailValidationLD.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }
        viewModel.errorStrLD.observe(viewLifecycleOwner) { strId ->
            Toast.makeText(requireContext(), strId, Toast.LENGTH_SHORT).show()
        }
    }
}
