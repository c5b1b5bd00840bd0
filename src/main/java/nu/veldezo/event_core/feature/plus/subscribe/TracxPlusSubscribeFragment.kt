/*
 * Shows the subscription screen in a ComposeView, passing the fragment-scoped view model, the
 * injected purchaseHandler and the navigation arguments to TracxPlusSubscribeScreen. The screen
 * also receives a callback that runs an ActionLambda bound to this fragment.
 */
package nu.veldezo.event_core.feature.plus.subscribe

import app.tracking.ActionLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.chart.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import widgets.TracxPlusSubscribeFragmentArgs
import widgets.TracxPlusSubscribeViewModel
import javax.inject.Inject
import m50.ImageLoader
import app.compose3.ComposeViewStrategy
import formatting.DurationFormatter

@AndroidEntryPoint
class TracxPlusSubscribeFragment : Hilt_TracxPlusSubscribeFragment() {

    /**
     * Field-injected by Hilt during attach, so it is only usable from onAttach onward; setContent
     * reads it inside onCreateView, which comes later.
     */
    @Inject
    lateinit var purchaseHandler: ImageLoader

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    val viewModel: TracxPlusSubscribeViewModel by viewModels()

    private val lazyValue = DurationFormatter.lazyFor(this)

    private val args by navArgs<TracxPlusSubscribeFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each invocation of the trailing callback builds a fresh ActionLambda tied to
                // this fragment and runs it at once; nothing is kept between calls.
                TracxPlusSubscribeScreen(viewModel, purchaseHandler, args) { ActionLambda(this@TracxPlusSubscribeFragment, 4).invoke() }
            }
        }
    }
}
