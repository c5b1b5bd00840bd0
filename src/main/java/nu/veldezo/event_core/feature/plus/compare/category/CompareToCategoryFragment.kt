/*
 * Shows the compare-to-category screen in Compose, returning a ComposeView from onCreateView in
 * place of an inflated layout. CompareToCategoryScreen gets a view model private to this fragment
 * and one held by the activity, so the second keeps its state while the user moves between
 * fragments.
 */
package nu.veldezo.event_core.feature.plus.compare.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import categorycompare.CompareToCategoryFragmentArgs
import app.compare3.StartupController
import dialogs.lazyAlertDialog
import app.compare.ParticipantSplitsViewModel

class CompareToCategoryFragment : Hilt_CompareToCategoryFragment() {
    /**
     * Scoped to this fragment, so it lives only as long as this screen.
     */
    internal val vm: ParticipantSplitsViewModel by viewModels()

    /**
     * Activity-scoped, so every fragment in the same activity that asks for it gets the same
     * instance.
     */
    private val sharedMapVm: StartupController by activityViewModels()

    private val alertDialog by lazyAlertDialog()

    /**
     * Read from the fragment's arguments the first time it is accessed.
     */
    private val args: CompareToCategoryFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompareToCategoryScreen(viewModel = vm, sharedViewModel = sharedMapVm)
            }
        }
}
