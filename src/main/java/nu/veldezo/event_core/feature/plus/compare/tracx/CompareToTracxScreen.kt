package nu.veldezo.event_core.feature.plus.compare.tracx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import app.chart.SelectableParticipantWithColor
import app.compare.ParticipantSplitsViewModel
import app.compare2.CompareToTracxFragmentArgs
import app.compare3.ReplayState
import app.splits.SplitsTable

/**
 * The splits comparison of a participant with the others of its race ([args]: the participant and
 * the race). The compared participants are offered to the race replay ([replayState]), and a tap
 * on a row selects that participant there (a second tap clears the selection); the participant of
 * the screen and the selected one are highlighted.
 */
@Composable
fun CompareToTracxScreen(
    viewModel: ParticipantSplitsViewModel,
    replayState: ReplayState,
    args: CompareToTracxFragmentArgs,
) {
    val uiState by viewModel.uiState.collectAsState()
    val splits by viewModel.splits.collectAsState()
    var markers by remember(replayState) { mutableStateOf(replayState.markers) }

    DisposableEffect(replayState) {
        val observer = Observer<ReplayState.Markers> { markers = it }
        replayState.markersLiveData.observeForever(observer)
        onDispose { replayState.markersLiveData.removeObserver(observer) }
    }

    LaunchedEffect(uiState) {
        replayState.setParticipants(uiState.rows.map { SelectableParticipantWithColor(it.participant, it.color) })
    }

    SplitsTable(
        state = splits,
        highlighted = { id -> id == args.participantId || id == markers.selectedId },
        onRowClick = { id -> replayState.select(if (markers.selectedId == id) null else id) },
    )
}
