/*
 * Shows a dialog-style race-finish screen for one participant. onCreate copies the participant id
 * from the navigation arguments into the view model. onViewCreated then clips the root to its
 * outline, logs a view event, styles and wires the buttons, and observes the UI state. The photo,
 * claim-bag and results buttons share IxlaViaClickListener with indexes 0 to 2. Both args and
 * navController are lazy, so neither is resolved until first read.
 */
package nu.veldezo.event_core.feature.race_finish

import android.os.Bundle
import android.view.View
import a00.AnalyticsParams
import androidx.compose.foundation.text.selection.r1_2
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import b10.ClipOutlineProvider
import app.contact.ScreenUpdateObserver
import selection.EventSelection
import tc.ClientCache
import ut.AnalyticsEvent
import v00.IxlaViaBinding
import ixlavia.IxlaViaArgs
import ixlavia.IxlaViaClickListener
import ixlavia.IxlaViaViewModel
import x00.event
import kotlin.reflect.KProperty
import app.util6.viewBinding

class IxlaViaDialogFragment :
    Hilt_IxlaViaDialogFragment() {

    val binding by viewBinding(IxlaViaBinding::bind)
    private val viewModel: IxlaViaViewModel by viewModels()
    private val helper by event()
    /**
     * The arguments are read from the fragment's arguments bundle on first access; the read in
     * onCreate throws if the fragment was opened without arguments.
     */
    @JvmField
    val args: Lazy<IxlaViaArgs> = navArgs<IxlaViaArgs>()
    /** The navigation controller, found on first use (the dialog's buttons read it). */
    @JvmField
    val navController: Lazy<NavController> = lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so it runs once per fragment instance and before any uiState observer
        // is attached; rebuilding the view does not set it again.
        viewModel.participantId.update(args.value.participantId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both steps are needed: without clipToOutline the outline provider only shapes the
        // shadow, and the content still draws outside the outline.
        val outlineProvider = ClipOutlineProvider(1, view)
        view.clipToOutline = true
        view.outlineProvider = outlineProvider

        // Runs on every view creation, so returning to this dialog from the back stack logs the
        // view again.
        viewModel.analytics.tracker.track(AnalyticsEvent("race_finish_view", AnalyticsParams()))

        with(binding) {
            photo.setOnClickListener(IxlaViaClickListener(this@IxlaViaDialogFragment, 0))

            claimMyBag.setTextColor(EventSelection.textColor())
            claimMyBag.setOnClickListener(IxlaViaClickListener(this@IxlaViaDialogFragment, 1))

            viewResults.apply {
                setText(EventSelection.buttonStyle().buttonTextRes)
                setOnClickListener(IxlaViaClickListener(this@IxlaViaDialogFragment, 2))
            }

            // The close button is wired through ClientCache, unlike the other buttons, which use
            // IxlaViaClickListener.
            ClientCache.setOnClickAction(close, r1_2(19, this@IxlaViaDialogFragment))
        }

        // Bound to the view lifecycle, so UI-state updates stop once the dialog's view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, ScreenUpdateObserver(21, this))
    }

    companion object {
        /** The dialog's delegated properties (its view binding). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(IxlaViaDialogFragment::binding)
    }
}
