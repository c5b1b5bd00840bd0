/*
 * Shows the compare-to-favourites screen in Compose, returning a ComposeView from onCreateView in
 * place of an inflated layout. CompareToMyFavouritesScreen receives a view model owned by this
 * fragment and another owned by the activity, so the second's state outlives moving between
 * fragments.
 */
package nu.veldezo.event_core.feature.plus.compare.myfavourites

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
import app.compare.CompareToMyFavouritesFragmentArgs
import app.compare.ParticipantSplitsViewModel

class CompareToMyFavouritesFragment : Hilt_CompareToMyFavouritesFragment() {
    /**
     * Owned by this fragment, so its state goes away with the screen.
     */
    private val vm: ParticipantSplitsViewModel by viewModels()

    /**
     * Owned by the activity, so any fragment in the same activity sees the same instance.
     */
    private val sharedMapVm: StartupController by activityViewModels()

    private val alertDialog by lazyAlertDialog()

    private val args: CompareToMyFavouritesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompareToMyFavouritesScreen(viewModel = vm, sharedViewModel = sharedMapVm)
            }
        }
}
