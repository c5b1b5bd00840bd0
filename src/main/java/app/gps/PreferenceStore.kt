package app.gps

import app.cache.EventDao
import app.cache.SplitDao
import app.cache.StageDao
import app.cache.TrackDao
import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.TimingApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.CompareParticipantsSplitsItem
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.SportSplits
import repository.apiCall

/**
 * Timing of the races: splits and courses from [timingApi], the stored rankings of the races
 * ([trackDao]) and the stored splits per participant ([splitDao]). The companion remembers the
 * ranking that the user looked at last.
 */
class PreferenceStore(
    val timingApi: TimingApi,
    val trackDao: TrackDao,
    val stageDao: StageDao,
    val splitDao: SplitDao,
    val eventDao: EventDao,
) {
    /** The stored rankings of race [raceId]. */
    fun rankings(raceId: Long): Flow<List<Ranking>> = trackDao.observeByRaceId(raceId)

    /** The stored splits per sport of participant [participantId]; empty while none are stored. */
    fun sportSplits(participantId: Long): Flow<List<SportSplits>> =
        splitDao.observe(participantId).map { it?.splits.orEmpty() }

    /** The splits of participant [participantId]. */
    suspend fun getSplits(participantId: Long): ApiResult<List<Split>> =
        apiCall { timingApi.getSplits(participantId) }

    /** The splits of participants [participantIds] in race [raceId], side by side. */
    suspend fun compareSplits(raceId: Long, participantIds: List<Long>): ApiResult<List<CompareParticipantsSplitsItem>> =
        apiCall { timingApi.compareSplits(raceId, participantIds.joinToString(",")) }

    /** The course of race [raceId] as the timing service describes it. */
    suspend fun getTrack(raceId: Long): ApiResult<String> = apiCall { timingApi.getTrack(raceId) }

    companion object {
        private const val KEY_LAST_RANKING_ID = "last_ranking_id"

        /** The ranking the user looked at last; null before any. */
        @JvmStatic
        fun getLastRankingId(): Long? {
            val preferences = AppPreferences.preferences
            return if (preferences.contains(KEY_LAST_RANKING_ID)) preferences.getLong(KEY_LAST_RANKING_ID, -1L) else null
        }

        @JvmStatic
        fun setLastRankingId(rankingId: Long) {
            AppPreferences.preferences.edit().putLong(KEY_LAST_RANKING_ID, rankingId).apply()
        }
    }
}
