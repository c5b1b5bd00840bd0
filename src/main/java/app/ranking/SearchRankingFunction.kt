package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.gps.PreferenceStore
import app.preferences.AppPreferences
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Ranking
import repository.apiCall

/**
 * The live data switches and source handlers of [SearchRankingViewModel]; [kind] picks one:
 * - 0: selected ranking id -> the rankings (categories) of its race
 * - 1: selected race id -> all participants of that race (shown while no ranking is selected)
 * - 2: selected race id -> the rankings of that race, fetched from the server
 * - 3: the fetched rankings of the race -> kept as the race's rankings, with the default offered
 * - 4: the race's participants -> shown while no ranking is selected
 * - 5: (search text, rankings) -> the shown participants whose name or start number match
 * Switches (0 to 2) give the live data to follow; handlers (3 to 5) give null.
 */
class SearchRankingFunction(
    @JvmField val viewModel: SearchRankingViewModel,
    @JvmField val kind: Int,
) : (Any?) -> LiveData<Any?>? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): LiveData<Any?>? {
        val state = viewModel.listState
        when (kind) {
            0 -> return if (value == null) MutableLiveData(emptyList<Ranking>()) else state.rankingList as LiveData<Any?>
            1 -> {
                val raceId = value as Long? ?: return MutableLiveData(emptyList<Participant>())
                return liveData {
                    val eventId = AppPreferences.selectedEventId() ?: return@liveData
                    apiCall { viewModel.rankingRepository.eventApi.getParticipants(eventId, raceId) }.data?.let { emit(it) }
                }
            }
            2 -> {
                val raceId = value as Long? ?: return MutableLiveData(emptyList<Ranking>())
                return liveData {
                    apiCall { viewModel.rankingRepository.eventApi.getRankings(raceId) }.data?.let { emit(it) }
                }
            }
            3 -> {
                val rankings = (value as List<Ranking>?).orEmpty()
                state.rankingList.value = rankings
                if (viewModel.rankingIdSource.value == null) {
                    val lastId = PreferenceStore.getLastRankingId()
                    (rankings.firstOrNull { it.id == lastId } ?: rankings.firstOrNull())?.let { state.defaultRanking.value = it }
                }
            }
            4 -> {
                if (viewModel.rankingIdSource.value == null) {
                    viewModel.rankings.value = (value as List<Participant>?).orEmpty()
                }
            }
            5 -> {
                val query = (value as Pair<*, *>).first as String?
                val shown = viewModel.rankings.value.orEmpty()
                viewModel.searchResultsLiveData.value = if (query.isNullOrBlank()) {
                    shown
                } else {
                    shown.filter { it.fullName.contains(query.trim(), ignoreCase = true) || it.start_number == query.trim() }
                }
            }
            else -> throw IllegalArgumentException("No ranking function of kind $kind")
        }
        return null
    }
}
