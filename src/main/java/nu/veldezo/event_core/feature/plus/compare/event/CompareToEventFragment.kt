/*
 * Shows the compare-to-event screen in Compose, returning a ComposeView from onCreateView in place
 * of an inflated layout. CompareToEventScreen gets a view model private to this fragment and one
 * held by the activity, so the second keeps its state across fragments.
 */
package nu.veldezo.event_core.feature.plus.compare.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compare3.StartupController
import dialogs.lazyAlertDialog
import eventcompare.CompareToEventFragmentArgs
import app.compare.ParticipantSplitsViewModel

class CompareToEventFragment : Hilt_CompareToEventFragment() {
    /**
     * Scoped to this fragment, so it is cleared when this screen is removed.
     */
    internal val vm: ParticipantSplitsViewModel by viewModels()

    /**
     * Held by the activity, so fragments in the same activity share one instance.
     */
    private val sharedMapVm: StartupController by activityViewModels()

    private val alertDialog by lazyAlertDialog()

    /**
     * Parsed lazily from the fragment's arguments on first access.
     */
    private val args: CompareToEventFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompareToEventScreen(viewModel = vm, sharedViewModel = sharedMapVm)
            }
        }
}
