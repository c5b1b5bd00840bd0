package source

import app.dao.ApiResult
import app.gps.ParticipantRepository2
import app.gps.ProfileRepository
import app.gps.SearchStore
import repository.LiveTimingRepository

/**
 * One of the data sources that the live-tracking screen refreshes, chosen by [kind]:
 * 1 the participants of the race, 2 the participants that the user follows (with the user's
 * profile), 0 the live passings of the race at the timing loops. [load] fetches the source's
 * data for a race from the server; the screen reads the stored result through the repositories.
 */
class LivePassingSource(
    val liveTimingRepository: LiveTimingRepository,
    val searchStore: SearchStore,
    val participantRepository: ParticipantRepository2,
    val profileRepository: ProfileRepository,
    val kind: Int,
) {
    /** Fetches this source's data for race [raceId]; the result says whether it succeeded. */
    suspend fun load(raceId: Long): ApiResult<*> =
        when (kind) {
            KIND_PARTICIPANTS -> participantRepository.refreshRace(raceId)
            KIND_FOLLOWED -> {
                profileRepository.refresh()
                participantRepository.refreshTracked()
            }
            else -> liveTimingRepository.refresh(raceId)
        }

    companion object {
        const val KIND_PASSINGS = 0
        const val KIND_PARTICIPANTS = 1
        const val KIND_FOLLOWED = 2
    }
}
