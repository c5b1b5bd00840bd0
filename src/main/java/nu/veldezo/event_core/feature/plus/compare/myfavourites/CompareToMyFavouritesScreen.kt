package nu.veldezo.event_core.feature.plus.compare.myfavourites

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compare.ParticipantSplitsViewModel
import app.compare3.StartupController
import app.splits.SplitsTable

/**
 * The splits comparison with the user's favourites: one row per favourite participant of the race,
 * each with a box that adds it to or removes it from the comparison kept in [sharedViewModel]
 * (shared with the other compare screens, at most [StartupController.MAX_SELECTED] at once). A tap
 * on the row toggles it as well; the selected rows are highlighted.
 */
@Composable
fun CompareToMyFavouritesScreen(
    viewModel: ParticipantSplitsViewModel,
    sharedViewModel: StartupController,
) {
    val splits by viewModel.splits.collectAsState()
    val selectedIds by sharedViewModel.selectedIds.collectAsState()

    SplitsTable(
        state = splits,
        highlighted = { id -> id in selectedIds },
        onRowClick = { id -> sharedViewModel.toggle(id) },
        leading = { row ->
            Checkbox(
                checked = row.participantId in selectedIds,
                onCheckedChange = { sharedViewModel.toggle(row.participantId) },
            )
        },
    )
}
