package nu.veldezo.event_core.feature.plus.race_recap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.recap.RaceRecapScreen
import app.recap.RecapPlayable
import app.recap.RecapReady
import app.recap.recapLines
import h30.RaceRecapStatusFragmentArgs
import h30.RaceRecapStatusViewModel

/**
 * The race recap status screen of the participant in [args]: the state of [viewModel] drawn by
 * [RaceRecapScreen], whose buttons call the view model, and whose close button closes the
 * fragment that shows it.
 */
@Composable
fun RaceRecapStatusScreen(viewModel: RaceRecapStatusViewModel, args: RaceRecapStatusFragmentArgs) {
    val state by viewModel.uiState.collectAsState()
    val view = LocalView.current
    RaceRecapScreen(
        phase = state.phase,
        subPhase = state.subPhase,
        player = state.player,
        hasReplay = state.replay is RecapPlayable,
        participant = state.participant,
        isDownloading = state.isDownloading,
        isProcessing = state.isProcessing,
        subtitle = state.subtitle ?: "",
        recapItems = state.race?.recapLines() ?: emptyList(),
        mainState = state.mainState,
        showShare = state.shareState is RecapReady,
        onMainButtonClick = viewModel::onMainButtonClicked,
        onClose = { runCatching { view.findFragment<RaceRecapStatusFragment>() }.getOrNull()?.close() },
        onInitializePlayer = viewModel::initializePlayer,
        onReleasePlayer = viewModel::releasePlayer,
        onCancelRendering = viewModel::cancelVideoRendering,
        onShareClick = viewModel::onShareVideoClick,
    )
}
