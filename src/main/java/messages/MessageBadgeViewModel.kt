package messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.gps.PreferenceStore
import app.gps.RaceRepository
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Ranking

/**
 * The rankings of the selected event's races: the races, the rankings of the race chosen (as
 * stored by the timing store) and the ranking that the user opened last, which is opened again
 * by default.
 */
class MessageBadgeViewModel(
    val timingStore: PreferenceStore,
    val raceRepository: RaceRepository,
) : ViewModel() {

    val races: LiveData<List<Race>> = raceRepository.races()

    private val raceId = MutableLiveData<Long>()

    /** The rankings of the chosen race. */
    val rankings: LiveData<List<Ranking>> = raceId.switchMap { timingStore.rankings(it).asLiveData() }

    /** The id of the ranking opened last, or null. */
    val lastRankingId: Long?
        get() = PreferenceStore.getLastRankingId()

    fun selectRace(id: Long) {
        if (raceId.value != id) raceId.value = id
    }

    /** Remembers [ranking] as the one to open by default. */
    fun open(ranking: Ranking) {
        PreferenceStore.setLastRankingId(ranking.id)
    }
}
