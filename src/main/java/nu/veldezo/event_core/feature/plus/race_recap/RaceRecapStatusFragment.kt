/*
 * Shows the race recap status screen in a ComposeView. The fragment-scoped
 * RaceRecapStatusViewModel and the navigation arguments are both lazy delegates, resolved on first
 * use when the content runs, and are passed directly to RaceRecapStatusScreen.
 */
package nu.veldezo.event_core.feature.plus.race_recap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import h30.RaceRecapStatusFragmentArgs
import h30.RaceRecapStatusViewModel
import app.compose3.ComposeViewStrategy
import formatting.DurationFormatter

@AndroidEntryPoint
class RaceRecapStatusFragment : Hilt_RaceRecapStatusFragment() {

    val viewModel: RaceRecapStatusViewModel by viewModels()
    private val lazyValue = DurationFormatter.lazyFor(this)
    /**
     * navArgs parses the arguments bundle on first access, so the fragment must be opened with its
     * arguments set or this read fails.
     */
    private val args by navArgs<RaceRecapStatusFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RaceRecapStatusScreen(viewModel, args)
            }
        }
    }
}
