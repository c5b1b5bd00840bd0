package app.participant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gps.ParticipantRepository2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SearchWidgetState

/**
 * A searchable list of the selected event's participants, with favourites and one selected
 * participant whose splits are shown. The screen's callbacks reach it through
 * ProfileSetupDispatcherFunction (kinds 17 to 20).
 */
class ParticipantsViewModel(
    val participantRepository: ParticipantRepository2,
) : ViewModel() {

    /** Whether the search field is open; starts closed. */
    val searchState = MutableStateFlow(SearchWidgetState.CLOSED)

    /** Ids of the participants marked as favourite (toggled one at a time). */
    val favorites = MutableStateFlow<Set<Long>>(emptySet())

    /** The participant being selected or shown, null when none is. */
    var selectedId: Long? = null

    /** The selected participant's splits per sport; empty when none is selected. */
    val selectionState = MutableStateFlow<List<Any?>>(emptyList())

    /** The selected participant's name as the screen's title shows it; null when none. */
    val selectedLabel = MutableLiveData<String?>(null)

    /** The latest search text. */
    val query = MutableLiveData("")

    /** The search that runs for the latest query; a new query cancels it. */
    var searchJob: Job? = null

    /** The participants that match the latest query. */
    val results = MutableStateFlow<List<Participant>>(emptyList())

    /** Whether a search is running. */
    val searching = MutableStateFlow(false)

    /**
     * Finds the participants whose name or start number contains [query]; a failed call leaves the
     * previous results in place.
     */
    suspend fun search(query: String) {
        searching.value = true
        try {
            val page = participantRepository.searchParticipants(query, null).data
            if (page != null) results.value = page.items
        } finally {
            searching.value = false
        }
    }

    /**
     * Selects participant [id]: fetches it for the label and then its splits. When another
     * selection (or a clear) happens meanwhile, the older answer is dropped.
     */
    suspend fun selectParticipant(id: Long) {
        selectedId = id
        val participant = participantRepository.refreshParticipant(id).data
            ?: results.value.firstOrNull { it.id == id }
        if (selectedId != id) return
        selectedLabel.postValue(participant?.let { "${it.first_name} ${it.last_name}".trim() })
        val splits = participantRepository.getSportSplits(id).first()
        if (selectedId != id) return
        selectionState.value = splits
    }
}
