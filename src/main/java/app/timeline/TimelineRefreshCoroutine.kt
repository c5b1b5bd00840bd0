package app.timeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Refreshes the events, waits for the given refresh step to finish, then refreshes the timeline data
suspend fun CoroutineScope.refreshTimeline(viewModel: TimelineViewModel, step: Int) {
    viewModel.refreshEvents()
    val job = launch(block = TimelineRefreshStep(viewModel, null, step))
    // The join keeps the timeline data refresh from starting before this step completes.
    job.join()
    viewModel.refreshTimelineData()
}
