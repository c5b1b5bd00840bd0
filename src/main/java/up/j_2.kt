package up

import kotlinx.coroutines.flow.StateFlow
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions

/** The replay line graph's picked option, as a state flow under the name the compiled graph reads it by. */
class j_2(flow: StateFlow<RaceReplayLineGraphOptions>) : StateFlow<RaceReplayLineGraphOptions> by flow
