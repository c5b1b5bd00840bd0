/*
 * Passes each batch of replay pings from the view model to the fragment's saveGpsPings.
 */
package app.chart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment

internal suspend fun collectReplay(fragment: RaceReplayFragment) {
    fragment.viewModel.replayPassingsFlow.collect { pings ->
        fragment.saveGpsPings(pings)
    }
}

internal suspend fun collectReplayWhileStarted(fragment: RaceReplayFragment) {
    // Collection is cancelled below STARTED and relaunched on each return.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectReplay(fragment)
    }
}
