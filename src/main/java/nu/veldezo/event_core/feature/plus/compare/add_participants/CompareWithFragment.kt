/*
 * Shows the add-participants comparison screen entirely in Compose, building a ComposeView in
 * onCreateView instead of inflating a layout. It passes CompareWithScreen two view models: one
 * owned by this fragment alone and one shared across the compare_navigation graph.
 */
package nu.veldezo.event_core.feature.plus.compare.add_participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dialogs.lazyAlertDialog
import mapview.ReplayViewModelHolder
import participantscompare.MenuController

class CompareWithFragment : Hilt_CompareWithFragment() {
    /**
     * Scoped to this fragment, so its state is cleared once the fragment is removed.
     */
    private val vm: MenuController by viewModels()

    // Scoped to the navigation graph so it is shared with the other compare screens
    private val sharedVm: ReplayViewModelHolder by hiltNavGraphViewModels(R.id.compare_navigation)

    private val alertDialog by lazyAlertDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, not to the view detaching from its
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompareWithScreen(viewModel = vm, sharedViewModel = sharedVm)
            }
        }
}
