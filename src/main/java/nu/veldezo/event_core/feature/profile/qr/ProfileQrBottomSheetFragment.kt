/*
 * Shows a profile QR code in a bottom-sheet dialog that always opens fully expanded. Once the view
 * exists, it logs a show event and tints the icons, print button and loading indicator with the
 * event selection colors. It then watches two sources tied to the view lifecycle: shared state
 * from the activity-scoped view model and QR data from this fragment's own view model. Both
 * observers detach when the view is destroyed, so recreating the view registers them again without
 * stacking duplicates.
 */
package nu.veldezo.event_core.feature.profile.qr

import actions.SuspendAction
import analytics.Params
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileQrBottomSheetBinding
import selection.EventSelection
import extensions.viewBinding
import fragments.fragmentLazy
import insets.WindowInsetsHandler
import app.event.coroutines.MainViewModel
import observers.FragmentObserver
import app.purchases.DelegatingObserver
import profileqr.ProfileQrClickListener
import profileqr.ProfileQrViewModel
import scrolling.ScrollInsetsHandler
import tracking.AnalyticsEvent

@AndroidEntryPoint
class ProfileQrBottomSheetFragment : Hilt_ProfileQrBottomSheetFragment() {

    /**
     * Built from the inflated view, so it is only usable between onViewCreated and view
     * destruction.
     */
    val binding: FragmentProfileQrBottomSheetBinding by viewBinding(FragmentProfileQrBottomSheetBinding::bind)
    val qrViewModel: ProfileQrViewModel by viewModels()
    /**
     * Scoped to the host activity, so sharedState is the same instance that other fragments of
     * that activity observe.
     */
    private val eventViewModel: MainViewModel by activityViewModels()

    private val navController by fragmentLazy(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass ever returns a dialog that is not a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed set, dragging down hides the sheet instead of stopping at the peek
        // height. Together with STATE_EXPANDED, the sheet never rests half open.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a configuration change that recreates the view logs
        // the show event again.
        this.qrViewModel.analytics.tracker.track(AnalyticsEvent("show_qr_view", Params()))
        // This limits layout-change animations to the container and keeps its ancestors from
        // animating. It requires the layout to give the container a LayoutTransition.
        this.binding.animatedContainer.layoutTransition.setAnimateParentHierarchy(false)
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, WindowInsetsHandler(13, this))
        // The scroll view gets its own insets handler, separate from the root's, so each view
        // applies its own share of the system insets.
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.scrollView, ScrollInsetsHandler(7))
        this.binding.infoIcon.imageTintList = EventSelection.tint()
        this.binding.scanIcon.imageTintList = EventSelection.tint()
        this.binding.shareIcon.imageTintList = EventSelection.tint()
        this.binding.printIcon.imageTintList = EventSelection.tint()
        val styledButton = this.binding.printButton
        styledButton.setIconTint(EventSelection.tint())
        styledButton.setTextColor(EventSelection.textColor())
        styledButton.setOnClickListener(ProfileQrClickListener(this, 0))
        this.binding.layContent.setOnClickListener(ProfileQrClickListener(this, 1))
        this.binding.loadingIndicator.indeterminateTintList = EventSelection.tint()
        this.eventViewModel.sharedState.observe(viewLifecycleOwner, FragmentObserver(12, this))
        this.qrViewModel.qrData.observe(viewLifecycleOwner, DelegatingObserver(SuspendAction(19, this), 19))
    }

}
