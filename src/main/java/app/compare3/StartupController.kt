package app.compare3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.gps.RaceRepository
import kotlinx.coroutines.flow.StateFlow
import repository.ProfileRepository
import repository.ResultLoader

/**
 * Shared by the compare screens of one activity (event, category, favourites): which
 * participants the user picked to compare. The pick survives process death through the saved
 * state and is the same on every compare tab.
 */
class StartupController(
    private val savedStateHandle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    val resultLoader: ResultLoader,
    val livePassingRepository: RaceRepository,
) : ViewModel() {

    /** The participant the others are compared with (the user's own by default); -1 when unset. */
    val participantId: Long
        get() = savedStateHandle.get<Long>(KEY_PARTICIPANT_ID) ?: -1L

    /** Ids of the participants picked for comparison, in the order they were picked. */
    val selectedIds: StateFlow<List<Long>> = savedStateHandle.getStateFlow(KEY_SELECTED, emptyList())

    fun isSelected(participantId: Long): Boolean = participantId in selectedIds.value

    /** Picks [participantId], or removes it when it is picked already; at most [MAX_SELECTED]. */
    fun toggle(participantId: Long) {
        val current = selectedIds.value
        savedStateHandle[KEY_SELECTED] = when {
            participantId in current -> current - participantId
            current.size >= MAX_SELECTED -> current
            else -> current + participantId
        }
    }

    fun clearSelection() {
        savedStateHandle[KEY_SELECTED] = emptyList<Long>()
    }

    companion object {
        const val KEY_PARTICIPANT_ID = "participantId"
        const val KEY_SELECTED = "compare_selected_ids"
        const val MAX_SELECTED = 5
    }
}
