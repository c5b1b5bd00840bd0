/*
 * Bottom sheet that promotes the newsletter. Each time its view is created it logs a view event
 * and stores a reminder time 24 hours ahead. The user can then dismiss the sheet or move on to the
 * signup sheet. The view model's loading flag, journey image and error stream drive the spinner,
 * the picture and closing the sheet.
 */
package nu.veldezo.event_core.feature.newsletter

import analytics.AnalyticsEvent
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil3.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import common.observeNotNull
import common.put
import ui.viewBinding
import java.time.ZonedDateTime
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding
import app.preferences.AppPreferences
import selection.EventSelection
import tracking.EventParams
import utils.toMillis

class NewsletterBottomSheetFragment : Hilt_NewsletterBottomSheetFragment() {

    private val binding by viewBinding(FragmentNewsletterBottomSheetBinding::bind)
    private val viewModel: NewsletterBottomSheetViewModel by viewModels()
    private val args: NewsletterBottomSheetFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.behavior.isDraggable = true
        // Opens fully expanded instead of at peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.analytics.tracker.track(AnalyticsEvent("newsletter_popupview", EventParams()))
        // Written as soon as the view is created, whichever button is pressed after; e.g. shown at
        // 10:00 gives a stored time of 10:00 the next day, in milliseconds.
        val remindLaterTime = ZonedDateTime.now().plusHours(24)
        AppPreferences.defaultPreferences.edit {
            put("newsletter_remind_later_time" to remindLaterTime.toMillis())
        }

        // Needs a LayoutTransition on the container, or this throws; with parent animation off,
        // changes inside it don't animate the sheet's ancestors.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.title.text = if (args.fromProfile) {
            getString(R.string.newsletter_sign_up_from_profile)
        } else {
            getString(R.string.newsletter_title)
        }
        binding.remindLaterButton.setOnClickListener { dismiss() }

        binding.signUpButton.apply {
            setTextColor(EventSelection.primaryColor())
            setOnClickListener {
                viewModel.trackSignupClicked()
                // Shown on the parent manager so it isn't tied to this sheet, which dismisses
                // itself right after.
                NewsletterSignupFragment.show(parentFragmentManager, NewsletterEntryPoint.POPUP)
                dismiss()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { binding.progressBar.isVisible = it }
        viewModel.journey.observeNotNull(viewLifecycleOwner) { journey ->
            binding.imageView.load(journey.custom_image)
        }
        // Any emission closes the sheet; the error value itself is ignored.
        viewModel.uncaughtError.observe(viewLifecycleOwner) { dismiss() }
    }
}
