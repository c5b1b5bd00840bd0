package app.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.chart.ParticipantSuspendLambda
import app.gps.ParticipantsRepository
import app.preferences.AppPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * The participant search of an event ([eventId]: the screen's argument, else the selected
 * event): [results] holds the stored participants that match [query], again whenever the query
 * or the stored participants change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    handle: SavedStateHandle,
    val participantRepository: ParticipantsRepository,
) : ViewModel() {

    /** The event searched in, -1 when none is given or selected. */
    val eventId: Long = handle.get<Long>("eventId") ?: AppPreferences.selectedEventId() ?: -1L

    /** The text searched for; null or blank matches every participant. */
    val query = MutableStateFlow<String?>(null)

    /** The participants matching the query. */
    val results: Flow<Any?> = query.transformLatest { text ->
        ParticipantSuspendLambda(15, this@SearchViewModel).invoke(this, text)
    }

    fun search(text: String?) {
        query.value = text
    }
}
