/*
 * Shows a bottom sheet that connects a start number, using the same ConnectViewModel flow as the
 * setup screen but in a dialog. The dialog opens fully expanded with no collapsed state. Each view
 * creation logs an analytics view event and loads the event logo from the activity-scoped
 * MainViewModel. Text edits store the trimmed number and Continue submits it; the view model's
 * LiveData then toggles the loader against the form, shakes the input on error, gates the button,
 * and dismisses the sheet once the code connects.
 */
package nu.veldezo.event_core.feature.profile.start_number

import analytics.AnalyticsEvent
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import extensions.observeSingle
import extensions.viewBinding
import app.event.coroutines.MainViewModel
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding
import app.connect.ConnectViewModel
import app.connect.ProfileStartNumberArgs
import textinput.smartText
import selection.EventSelection
import tracking.AnalyticsData

class ProfileStartNumberBottomSheetFragment : Hilt_ProfileStartNumberBottomSheetFragment() {

    val binding by viewBinding(FragmentProfileStartNumberBottomSheetBinding::bind)

    /**
     * Belongs to the grandparent fragment, because requireParentFragment is called twice; this
     * throws IllegalStateException if either parent is missing.
     */
    val viewModel by viewModels<ConnectViewModel>({ requireParentFragment().requireParentFragment() })
    /**
     * Activity-scoped, so the race shown here is whichever race the activity's MainViewModel
     * currently holds.
     */
    private val infoViewModel by activityViewModels<MainViewModel>()
    private val navController by lazyNavController()
    val args by navArgs<ProfileStartNumberArgs>()

    private lateinit var shakeAnimation: Animation

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Prevent collapsing, but dragging closed is valid
        return super.onCreateDialog(savedInstanceState).apply {
            with(this as BottomSheetDialog) {
                // With skipCollapsed set, a downward drag goes straight to hidden and skips the
                // collapsed peek state; STATE_EXPANDED opens the sheet at full height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires on every view creation, so a recreated view logs the event again.
        viewModel.analytics.tracker.track(AnalyticsEvent("connect_start_number_view", AnalyticsData()))

        // Stops layout-change animations from spreading to ancestor views, so showing or hiding
        // children animates only inside these containers.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.marginContainer.layoutTransition.setAnimateParentHierarchy(false)
        (binding.edPin.inputContainer as FrameLayout).layoutTransition.setAnimateParentHierarchy(false)

        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Tints the spinner with the selected event's primary color.
        binding.loader.indeterminateTintList = EventSelection.primaryColor

        // Configure input
        (binding.edPin.editText as AppCompatEditText).smartText {
            viewModel.startNumber = it.trim()
            viewModel.resetEvents()
        }
        // Back closes the sheet instead of navigating.
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnContinue.apply {
            setTextColor(EventSelection.onPrimaryColor)

            setOnClickListener {
                viewModel.submitStartNumber()
            }
        }

        // Starts with the form visible and the loader hidden until loadingLive says otherwise.
        binding.loader.isVisible = false
        binding.marginContainer.isVisible = true

        infoViewModel.resultsRaceLiveEvent.observe(viewLifecycleOwner) { race ->
            val event = race?.event

            // useHighResImage picks the medium logo over the thumbnail; a null race or event
            // yields a null URL that is still passed to load.
            val imageUrl = if (viewModel.useHighResImage) {
                event?.logoUrlMedium
            } else {
                event?.logoUrlThumbnail
            }

            binding.imgEvent.load(imageUrl) {
                // Requests software bitmaps, fades the image in, and ties the request to the view
                // lifecycle rather than the fragment's.
                allowHardware(false)
                crossfade(true)
                lifecycle(viewLifecycleOwner)
            }
        }

        // Handle enabled state of submit button
        viewModel.submitEnabledLive.observeSingle(viewLifecycleOwner) {
            binding.btnContinue.isEnabled = it
        }

        // Shake input when error occurs
        viewModel.errorLive.observe(viewLifecycleOwner) {
            binding.edPin.root.startAnimation(shakeAnimation)
        }

        viewModel.loadingLive.observe(viewLifecycleOwner) {
            // The loader and the form are always shown exclusively of each other.
            binding.loader.isVisible = it
            binding.marginContainer.isVisible = !it
        }

        viewModel.codeConnected.observe(viewLifecycleOwner) {
            // A successful connection closes the sheet.
            dismiss()
        }

        viewModel.canConnect.observe(viewLifecycleOwner) {
            binding.btnContinue.isClickable = it
        }
    }
}
