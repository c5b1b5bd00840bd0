package nu.veldezo.event_core.feature.mibenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compare.ComposeLambda
import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import hiltbase.HiltFragment
import mibenix.MibenixViewModel

/**
 * The fan hub of a participant (the screen argument "participantId"): its header, the cheers sent
 * to the participant and the race overview. Its content is [ComposeLambda] case 5 over
 * [viewModel]'s state, with the screen's scroll state and the id of the tapped cheer.
 */
@AndroidEntryPoint
class MibenixFragment : HiltFragment() {

    /** The hub's state and startup jobs; scoped to this screen. */
    val viewModel: MibenixViewModel by viewModels()

    override fun inject(singleton: ApplicationComponent) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val uiState = viewModel.uiState.collectAsState().value
                val screenState = ra.b_2(rememberScrollState())
                val selectedId = remember { mutableStateOf<Any?>(null) }
                ComposeLambda(uiState, context, this@MibenixFragment, screenState, selectedId, 5).invoke(currentComposer, 0)
            }
        }

    /** Leaves the hub. */
    fun close() {
        findNavController().navigateUp()
    }

    /** Opens the fan hub's settings. */
    fun navigateToMibenixSettings() {
        findNavController().navigate(R.id.action_mibenix_to_settings)
    }
}
