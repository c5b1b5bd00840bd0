/*
 * Hosts one share page whose whole content is Compose: a full-size column that centers
 * SendImageViaIntent. The page reads a ShareResultViewModel owned by its parent fragment, so it
 * shows the same state as its sibling pages.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import shareresult.SendImageViaIntent
import app.results.share.ShareResultViewModel
import theme.EventCoreTheme

class ScreenSlideShareResultEventFragment : Fragment() {

    /**
     * The owner is the parent fragment, so every page built under it gets the parent's single
     * ShareResultViewModel instance rather than a fresh one.
     */
    private val viewModel: ShareResultViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            EventCoreTheme {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    SendImageViaIntent(viewModel = viewModel)
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The listener is registered on the activity's fragment manager under "shareEventOverlay"
        // and tied to the view lifecycle, so it is removed when the view is destroyed; a later
        // registration on the same key replaces it.
        requireActivity().supportFragmentManager.setFragmentResultListener("shareEventOverlay", viewLifecycleOwner) { _, _ ->
        }
    }
}
