/*
 * Shows the full-screen race recap video in a ComposeView backed by a fragment-scoped view model,
 * and tells that view model to stop playback each time the fragment stops.
 */
package nu.veldezo.event_core.feature.plus.race_recap.full_screen_video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import i30.RaceRecapVideoViewModel
import app.compose3.ComposeViewStrategy
import formatting.DurationFormatter

@AndroidEntryPoint
class RaceRecapVideoFragment : Hilt_RaceRecapVideoFragment() {

    private val viewModel by viewModels<RaceRecapVideoViewModel>()
    private val lazyValue = DurationFormatter.lazyFor(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RaceRecapVideoScreen(viewModel)
            }
        }
    }

    /**
     * super.onStop runs first, then playback is stopped, so the video halts whenever the fragment
     * is no longer visible, including when the app goes to the background.
     */
    override fun onStop() {
        super.onStop()
        viewModel.stopPlayback()
    }
}
