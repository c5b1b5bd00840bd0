package sponsor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import datasource.ResultLoader
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Poi

/**
 * A sponsor's detail: the points of interest of the sponsor's event and race (where its stands
 * are), read from the result source and refreshed on demand.
 */
class SponsorDetailViewModel(val resultLoader: ResultLoader) : ViewModel() {

    /** The points of interest of [raceId] in [eventId], as stored. */
    fun pois(eventId: Long, raceId: Long): LiveData<List<Poi>> = resultLoader.pois(eventId, raceId).asLiveData()

    fun refresh(eventId: Long, raceId: Long) {
        viewModelScope.launch { resultLoader.loadPois(eventId, raceId) }
    }
}
