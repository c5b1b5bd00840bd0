package app.ranking

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState

/** The state of a participant's race; a participant that carries no race counts as before the start. */
internal val Race?.raceState: RaceState
    get() = this?.raceState ?: RaceState.BEFORE
