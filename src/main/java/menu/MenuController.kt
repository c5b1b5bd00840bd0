package menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gps.ParticipantRepository2
import app.gps.PreferenceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.CompareParticipantsSplitsItem
import nu.veldezo.event_core.data.model.Participant

/**
 * The screen that adds participants to a split comparison: whether its action menu [isOpen],
 * the participant the menu was opened for ([pendingId], kept in the saved state), the event's
 * participants to pick from, and the compared splits that the timing store gives for the
 * participants picked.
 */
class MenuController(
    val handle: SavedStateHandle,
    val participantRepository: ParticipantRepository2,
    val timingStore: PreferenceStore,
) : ViewModel() {

    /** Whether the action menu is open. */
    val isOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The participants of the event. */
    val participants: LiveData<List<Participant>> = participantRepository.participantsLiveData()

    private val mutableSplits = MutableStateFlow<List<CompareParticipantsSplitsItem>>(emptyList())

    /** The compared splits of the participants picked, one item per participant. */
    val comparedSplits: StateFlow<List<CompareParticipantsSplitsItem>> = mutableSplits.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /** The participant whose menu is open, or null. */
    var pendingId: Long?
        get() = handle.get<Long>(KEY_PENDING_ID)
        set(value) {
            handle[KEY_PENDING_ID] = value
        }

    /** Opens the menu for [participantId]. */
    fun open(participantId: Long) {
        pendingId = participantId
        isOpen.value = true
    }

    fun close() {
        isOpen.value = false
        pendingId = null
    }

    /** Loads the splits of [participantIds] in race [raceId] side by side. */
    fun compare(raceId: Long, participantIds: List<Long>) {
        if (participantIds.isEmpty()) {
            mutableSplits.value = emptyList()
            return
        }
        viewModelScope.launch {
            mutableLoading.value = true
            timingStore.compareSplits(raceId, participantIds).data?.let { mutableSplits.value = it }
            mutableLoading.value = false
        }
    }

    /** Refreshes the pending participant. */
    fun refreshPending() {
        val id = pendingId ?: return
        viewModelScope.launch { participantRepository.refreshParticipant(id) }
    }

    companion object {
        const val KEY_PENDING_ID = "pending_participant_id"
    }
}
