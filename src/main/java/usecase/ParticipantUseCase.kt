package usecase

import app.gps.ParticipantRepository2
import app.gps.RaceRepository

/**
 * Fetches a participant: the races with their routes are refreshed first ([routeRepository]),
 * then the participant itself ([participantRepository]).
 */
class ParticipantUseCase(
    val routeRepository: RaceRepository,
    val participantRepository: ParticipantRepository2,
)
