package patch

import nu.veldezo.event_core.data.model.RaceState

/** A partial update of a race row: the new [state] of the race [id]. */
data class RacePatch(
    val id: Long,
    val state: RaceState,
)
