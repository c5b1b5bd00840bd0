/*
 * Shows the learn-more screen in a ComposeView, driven by an OnboardingViewModel scoped to this
 * fragment that is passed straight to TracxPlusLearnMoreScreen.
 */
package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.chart.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.promo.OnboardingViewModel
import app.compose3.ComposeViewStrategy
import formatting.DurationFormatter

@AndroidEntryPoint
class TracxPlusLearnMoreFragment : Hilt_TracxPlusLearnMoreFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val lazyValue = DurationFormatter.lazyFor(this)
    /**
     * viewModels ties the OnboardingViewModel to this fragment, so it survives configuration
     * changes but is cleared when the fragment is finally removed.
     */
    private val viewModel by viewModels<OnboardingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TracxPlusLearnMoreScreen(viewModel)
            }
        }
    }
}
