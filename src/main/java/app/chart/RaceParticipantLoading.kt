package app.chart

import app.gps.RaceParticipantSource
import nu.veldezo.event_core.data.model.Participant

/**
 * The replay comparison's one-shot participant load under the name its view model calls
 * ([ReplayCompareViewModel] sees the participants binding as a [RaceParticipantSource], so this
 * is not shadowed by the binding's observed getParticipants).
 */
suspend fun RaceParticipantSource.getParticipants(raceId: Long): List<Participant> = loadRaceParticipants(raceId)
