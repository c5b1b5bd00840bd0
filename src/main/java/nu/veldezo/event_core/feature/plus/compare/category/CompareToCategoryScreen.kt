package nu.veldezo.event_core.feature.plus.compare.category

import androidx.compose.runtime.Composable
import app.compare.ParticipantSplitsViewModel
import app.compare3.StartupController
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesScreen

/**
 * The splits comparison with the participant's category: the same selectable splits table as the other compare
 * tabs, over the rows that [viewModel] loads for this tab's arguments, with the pick kept in
 * [sharedViewModel].
 */
@Composable
fun CompareToCategoryScreen(
    viewModel: ParticipantSplitsViewModel,
    sharedViewModel: StartupController,
) {
    CompareToMyFavouritesScreen(viewModel = viewModel, sharedViewModel = sharedViewModel)
}
