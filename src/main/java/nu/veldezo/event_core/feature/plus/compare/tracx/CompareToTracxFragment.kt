/*
 * Hosts the compare-to-tracx screen inside a ComposeView built in onCreateView. The splits view
 * model is scoped to this fragment, while ReplayState comes from the host activity, so other
 * fragments in that activity share the same instance. Both are handed to CompareToTracxScreen
 * along with the navigation arguments.
 */
package nu.veldezo.event_core.feature.plus.compare.tracx

import app.compare.ParticipantSplitsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.compare2.CompareToTracxFragmentArgs
import app.compose3.ComposeViewStrategy
import app.compare3.ReplayState
import formatting.DurationFormatter

@AndroidEntryPoint
class CompareToTracxFragment : Hilt_CompareToTracxFragment() {

    private val viewModel by viewModels<ParticipantSplitsViewModel>()
    /**
     * Scoped to the activity, so this ReplayState outlives this fragment and is the same object
     * any sibling fragment receives.
     */
    private val replayState by activityViewModels<ReplayState>()
    private val lazyValue = DurationFormatter.lazyFor(this)
    /**
     * Read lazily from the fragment's arguments bundle on first access, which happens inside
     * setContent.
     */
    private val args by navArgs<CompareToTracxFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompareToTracxScreen(viewModel, replayState, args)
            }
        }
    }
}
