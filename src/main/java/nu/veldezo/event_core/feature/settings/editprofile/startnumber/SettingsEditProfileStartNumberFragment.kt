/*
 * Shows an editable start number and keeps the text field and the PairStartNumberViewModel in step
 * in both directions. Typing pushes the text into the view model, and its startNumberLive writes
 * the value back into the field only when the two differ. The save button calls save() and is
 * shown or hidden by submitEnabledLive. The submit button calls submit(), and loadingLive swaps
 * its label for the progress indicator. A true canConnect closes the screen, and errorLive shakes
 * the field.
 */
package nu.veldezo.event_core.feature.settings.editprofile.startnumber

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.event.coroutines.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import i00.primaryTextColor
import i00.primaryTintList
import app.connect.PairStartNumberViewModel
import tc.doAfterTextChanged
import v00.FragmentSettingsEditProfileStartNumberBinding
import x00.lazyNavController
import app.util6.observeEvent
import app.util6.viewBinding

@AndroidEntryPoint
class SettingsEditProfileStartNumberFragment :
    Hilt_SettingsEditProfileStartNumberFragment(R.layout.fragment_settings_edit_profile_start_number) {
    val binding by viewBinding(FragmentSettingsEditProfileStartNumberBinding::bind)
    val viewModel by viewModels<PairStartNumberViewModel>()
    private val eventViewModel by activityViewModels<MainViewModel>()
    private val navController by lazyNavController()

    private lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The insets become top and bottom padding only. Returning the insets unchanged passes
        // them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = insets.top, bottom = insets.bottom)
            windowInsets
        }

        // This is loaded before the errorLive observer is registered, because that observer uses
        // this lateinit field.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.save.setOnClickListener {
            viewModel.save()
        }

        (binding.startNumber.editText as AppCompatEditText).doAfterTextChanged {
            // A null Editable becomes an empty string, so the view model always gets a non-null
            // value.
            viewModel.setStartNumber(it?.toString().orEmpty())
        }

        binding.cancel.setOnClickListener { navController.navigateUp() }
        binding.submit.apply {
            setTextColor(primaryTextColor())
            setOnClickListener { viewModel.submit() }
        }
        binding.progress.indeterminateTintList = primaryTintList()

        // The recheck runs only when the count is exactly 0. Any other count is ignored.
        eventViewModel.loadingEvents.observe(viewLifecycleOwner) { count ->
            if (count == 0) {
                viewModel.recheckEventConfiguration()
            }
        }

        viewModel.startNumberLive.observe(viewLifecycleOwner) { startNumber ->
            if (binding.startNumber.editText.text.toString() != startNumber) {
                binding.startNumber.editText.setText(startNumber)
                // The cursor goes to the end of the new text. For "123" that is position 3.
                binding.startNumber.editText.setSelection(startNumber.length)
            }
        }

        // GONE rather than INVISIBLE, so the hidden save button takes no layout space.
        viewModel.submitEnabledLive
            .observeEvent(viewLifecycleOwner) { pairEnable ->
                binding.save.visibility = if(pairEnable) View.VISIBLE else View.GONE
            }

        viewModel.loadingLive.observe(viewLifecycleOwner) { loading ->
            binding.progress.isVisible = loading

            // Hide the button text when loading
            binding.submit.textCharSequence = if (loading) null else getString(R.string.setup_start_number_check_availability)
            (binding.submit.parent as View).isEnabled = !loading
        }

        viewModel.canConnect.observe(viewLifecycleOwner) { canConnect ->
            if (canConnect) {
                // A false value leaves the screen open.
                navController.navigateUp()
            }
        }

        viewModel.eventsLive.observe(viewLifecycleOwner) { events ->

        }

        // The emitted error value is not read. Each emission restarts the same shake on the field.
        viewModel.errorLive.observe(viewLifecycleOwner) {
            binding.startNumber.editText.startAnimation(shakeAnimation)
        }
    }
}
