/*
 * Runs a PIN code entry screen for following a participant in an event. onCreate reads eventId
 * from the navigation arguments into the view model and registers for a scanned QR result under
 * the key "request_scanned_qr". Because onCreate runs before onViewCreated, the event id is set
 * before any view observer is registered. onViewCreated loads a shake animation and connects the
 * cancel, delete, reset and ten digit keys to handlers. It then observes loading state, follow
 * success, error events, the entered code and UI events.
 */
package nu.veldezo.event_core.feature.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import clicks.ViewClickListeners
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import common.CommonCallbacks
import dagger.hilt.android.AndroidEntryPoint
import fragments.FragmentResults
import insets.InsetsListeners
import livedata.FragmentObservers
import nu.veldezo.event_core.databinding.FragmentFollowPinCodeBinding
import observers.FunctionObserver
import pincode.FollowPinCodeCallbacks
import pincode.FollowPinCodeClickListener
import pincode.FollowPinCodeEventCallbacks
import pincode.FollowPinCodeFragmentArgs
import app.pincode.FollowPinCodeViewModel
import results.ResultListeners
import selection.EventSelection
import ui.FragmentDependencies
import util.FragmentUtils

@AndroidEntryPoint(Fragment::class)
class FollowPinCodeFragment : Hilt_FollowPinCodeFragment() {
    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shakeAnimation: Animation
    val binding: FragmentFollowPinCodeBinding by FragmentUtils.viewBinding(this, FragmentFollowPinCodeBinding::bind, CommonCallbacks(18))
    val viewModel: FollowPinCodeViewModel by viewModels()
    val lazyDependency = FragmentDependencies.lazyDependency(this)
    private val navArgs by navArgs<FollowPinCodeFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate. A screen that sets a result under the
        // same key delivers it here.
        FragmentResults.setFragmentResultListener(this, "request_scanned_qr", ResultListeners(26, this))

        // navArgs reads the fragment's arguments on first access, so this throws if the fragment
        // was opened without an arguments bundle.
        viewModel.eventId.k(navArgs.eventId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListeners(12, this))
        // Reloaded on each view creation from the current context.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        binding.submitButton.setIndeterminateTintList(EventSelection.primaryTint())
        binding.cancel.setOnClickListener(FollowPinCodeClickListener(this, 0))
        val numbers = binding.numbers
        numbers.delete.setOnClickListener(FollowPinCodeClickListener(this, 1))
        numbers.reset.setOnClickListener(FollowPinCodeClickListener(this, 2))
        val grid = numbers.grid
        // Digit keys are looked up by their "digit0".."digit9" tags
        val digits = (9 downTo 0).map { grid.findViewWithTag<TextView>("digit$it") }
        // The list runs from 9 down to 0. If the grid lacks any digit tag, findViewWithTag returns
        // null and setting its listener throws. Each listener is given its own digit view.
        for (digit in digits) {
            digit.setOnClickListener(ViewClickListeners(18, this, digit))
        }
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserver(FollowPinCodeCallbacks(this, 0), 17))
        viewModel.followSuccess.observe(viewLifecycleOwner, FragmentObservers(19, this))
        // Error and UI events go through FragmentUtils.observeEvent rather than plain observe,
        // unlike loading state and the entered code.
        FragmentUtils.observeEvent(viewModel.errorEvents, viewLifecycleOwner, FollowPinCodeEventCallbacks(this, 0))
        viewModel.enteredCode.observe(viewLifecycleOwner, FunctionObserver(FollowPinCodeCallbacks(this, 1), 17))
        FragmentUtils.observeEvent(viewModel.uiEvents, viewLifecycleOwner, FollowPinCodeEventCallbacks(this, 1))
    }
}
