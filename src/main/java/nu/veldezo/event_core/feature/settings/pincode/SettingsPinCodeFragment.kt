/*
 * Runs a PIN entry screen. The digit and delete buttons send input to a fragment-scoped
 * PinCodeViewModel, and observers draw its state back: the dots, a title built from the activity's
 * fetched teams, and a shake with a toast on a wrong PIN. The screen pops itself off the back
 * stack in three cases: after an unlock, after a PIN is set, or on a set error, which also shows a
 * toast. Every observer is bound to viewLifecycleOwner, so a recreated view registers a fresh set.
 */
package nu.veldezo.event_core.feature.settings.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.lazyNavController
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.databinding.FragmentSettingsPinCodeBinding
import pincode.PinCodeViewModel
import pincode.PinCodeViewModelEvent
import theme.EventAppTheme
import util.collectWithLifecycle
import util.observeSingle
import ui.viewBinding

@AndroidEntryPoint
class SettingsPinCodeFragment : Hilt_SettingsPinCodeFragment() {

    val binding by viewBinding(FragmentSettingsPinCodeBinding::bind)

    /**
     * Scoped to this fragment, so digits typed here are not shared with other screens, while
     * sharedViewModel below is activity-scoped and carries teams fetched elsewhere.
     */
    val pinCodeViewModel: PinCodeViewModel by viewModels()

    private val sharedViewModel: MainViewModel by activityViewModels()

    val navController by lazyNavController()

    /**
     * Assigned in onViewCreated before any observer is registered, so the pinMatch handler can
     * start it without an initialization check.
     */
    private lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply the system bar insets as padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom are padded for the system bars, leaving the layout's side
            // padding as it is; the insets are returned unconsumed so child views still receive
            // them.
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.progressBar.indeterminateTintList = EventAppTheme.selection

        // Back button
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Setup pin code
        with(binding.pinCodeLayout) {
            // Next is hidden and its click does nothing, so this screen moves on only through the
            // view model observers further down.
            btnNext.isVisible = false

            btnNext.setOnClickListener {}

            // Set delete click listener
            btnDelete.setOnClickListener {
                pinCodeViewModel.removeLastDigit()
            }

            // Look up the digit buttons in the grid by their tag, from 9 down to 0
            (9 downTo 0)
                .map { grid.findViewWithTag<TextView>("digit$it") }
                .forEach { textView ->
                    // Add a click listener that will add the digit to the view model
                    textView.setOnClickListener {
                        // The value sent is the button's displayed text, not the number in its
                        // tag, so the label on each grid button decides which digit is added.
                        pinCodeViewModel.addDigit(textView.text.toString())
                    }
                }
        }

        pinCodeViewModel.pinDots.observe(viewLifecycleOwner) { dots ->
            binding.pinCodeLayout.pinContainer.updateDots(dots)
        }

        sharedViewModel.fetchedTeams.observe(viewLifecycleOwner) { teams ->
            val text = teams.joinToString(separator = ", ") { it.teamDisplayName }

            // The team display names are joined with commas, for example teams "A" and "B" give
            // "A, B", which fills the placeholder in unlock_pin.
            binding.title.text = getString(R.string.unlock_pin, text)
        }

        pinCodeViewModel.pinError.observe(viewLifecycleOwner) {
            it.consume { errorViewModelEvent ->
                when (errorViewModelEvent) {
                    PinCodeViewModelEvent.PinSetError -> {
                        // The back stack is popped before the toast; the context is still
                        // available because the pop does not detach the fragment synchronously.
                        findNavController().popBackStack()

                        Toast.makeText(requireContext(), R.string.setup_pin_failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Unlocked is collected as a stream tied to the view lifecycle, and any emission closes
        // the screen.
        pinCodeViewModel.unlocked.collectWithLifecycle(
            viewLifecycleOwner,
        ) {
            findNavController().popBackStack()
        }

        pinCodeViewModel.pinMatch.observe(viewLifecycleOwner) {
            // If false, shake
            if (!it) {
                // A false match clears the entry first so the next attempt starts empty, then
                // shakes the pad and shows a toast; a true match does nothing here.
                pinCodeViewModel.clearPin()

                binding.pinCodeLayout.root.startAnimation(shakeAnimation)

                Toast.makeText(requireContext(), R.string.pin_code_incorrect, Toast.LENGTH_SHORT).show()
            }
        }

        pinCodeViewModel.pinCodeSet.observeSingle(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
