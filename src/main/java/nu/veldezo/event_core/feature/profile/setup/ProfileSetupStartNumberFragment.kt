/*
 * Lets the user enter a start number as one step of the profile setup flow, storing it in a
 * ConnectViewModel that the parent fragment owns. Each text change writes the trimmed value and
 * calls resetEvents; Continue calls submitStartNumber. The view model's LiveData then drives the
 * screen: submitEnabledLive and canConnect gate the button, errorLive shakes the input,
 * loadingLive hides the form, and codeConnected moves on to the next setup step. Back and next go
 * through the ProfileSetupViewModel scoped to the profileSetup navigation graph, not through the
 * nav controller directly.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import extensions.observeSingle
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding
import profilesetup.ProfileSetupViewModel
import app.connect.ConnectViewModel
import textinput.smartText
import selection.EventSelection

class ProfileSetupStartNumberFragment : Hilt_ProfileSetupStartNumberFragment() {

    val binding by viewBinding(FragmentProfileSetupStartNumberBinding::bind)
    /**
     * Owned by the parent fragment, so startNumber and the connect LiveData are shared with it
     * rather than recreated for this fragment.
     */
    private val connectViewModel by viewModels<ConnectViewModel>({ requireParentFragment() })
    /**
     * Scoped to the profileSetup graph, so every setup step that uses this scope shares one
     * instance and its onBack and next calls.
     */
    val viewModel by hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup)
    private val navController by lazy { findNavController() }
    private lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }

        // Uses the bottom system-bar inset as a margin on this container, which lifts the Continue
        // button above the navigation bar; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.marginContainer) { container, insets ->
            container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
            insets
        }

        // Loaded once per view and reused for every error emission.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Configure input
        (binding.edPin.editText as AppCompatEditText).smartText {
            // Trims the value before storing it, so " 123 " is saved as "123"; resetEvents runs
            // after every single edit.
            connectViewModel.startNumber = it.trim()
            connectViewModel.resetEvents()
        }
        binding.btnBack.setOnClickListener { viewModel.onBack() }
        binding.btnContinue.apply {
            setTextColor(EventSelection.onPrimaryColor)

            setOnClickListener {
                connectViewModel.submitStartNumber()
            }
        }

        // Handle enabled state of submit button
        connectViewModel.submitEnabledLive.observeSingle(viewLifecycleOwner) {
            binding.btnContinue.isEnabled = it
        }

        // Shake input when error occurs
        connectViewModel.errorLive.observe(viewLifecycleOwner) {
            binding.edPin.root.startAnimation(shakeAnimation)
        }

        connectViewModel.loadingLive.observe(viewLifecycleOwner) {
            // Hides the input and button while loading and shows them again once loading reports
            // false.
            binding.marginContainer.isVisible = !it
        }

        connectViewModel.codeConnected.observe(viewLifecycleOwner) {
            // A successful connection advances the flow through the graph-scoped view model.
            viewModel.next()
        }

        connectViewModel.canConnect.observe(viewLifecycleOwner) {
            // Clickability is set separately from isEnabled, so the button can look enabled while
            // canConnect being false still blocks taps.
            binding.btnContinue.isClickable = it
        }
    }

    companion object
}
