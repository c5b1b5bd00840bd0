package app.compare3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.SelectableParticipantWithColor

/**
 * The replay selection shared by the compare screens of one activity: which participants can be
 * shown on the race replay, with their colors, and which one is selected. The compare screens
 * write it; the replay reads it when it draws its markers.
 */
class ReplayState : ViewModel() {

    /** The participants offered on the replay and the one selected among them (null for none). */
    data class Markers(
        val selectedId: Long? = null,
        val participants: List<SelectableParticipantWithColor> = emptyList(),
    )

    private val mutableMarkers = MutableLiveData(Markers())

    val markersLiveData: LiveData<Markers> = mutableMarkers

    /** The current selection. */
    val markers: Markers get() = mutableMarkers.value ?: Markers()

    /**
     * Replaces the selectable participants. The selection is kept while its participant is still
     * offered and cleared otherwise.
     */
    fun setParticipants(participants: List<SelectableParticipantWithColor>) {
        val selected = markers.selectedId?.takeIf { id -> participants.any { it.participant.id == id } }
        mutableMarkers.value = Markers(selected, participants)
    }

    /** Selects the participant with [participantId], or clears the selection for null. */
    fun select(participantId: Long?) {
        mutableMarkers.value = markers.copy(selectedId = participantId)
    }

    /** Offers no participants and selects none (ViewModel's own clear() is its lifecycle's). */
    fun clearSelection() {
        mutableMarkers.value = Markers()
    }
}
