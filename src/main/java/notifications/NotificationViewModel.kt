package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gps.ParticipantRepository2
import app.gps.RaceRepository
import dagger.hilt.android.ViewModelLifecycle
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race

/**
 * The notification settings of a followed participant: the participant (its id comes from the
 * screen arguments, "participantId"), its race, whether the system lets the app post
 * notifications, and refreshing the participant. [lifecycle] is the view model's own lifecycle,
 * handed on to the screen's observers.
 */
class NotificationViewModel(
    val handle: SavedStateHandle,
    val context: Context,
    val participantRepository: ParticipantRepository2,
    val raceRepository: RaceRepository,
    val lifecycle: ViewModelLifecycle,
) : ViewModel() {

    val participantId: Long = handle.get<Long>(KEY_PARTICIPANT_ID) ?: -1L

    val participant: LiveData<Participant?> = participantRepository.getParticipantLiveData(participantId)

    val race: LiveData<Race?> = raceRepository.byParticipantId(participantId)

    private val mutableEnabled = MutableLiveData(areNotificationsEnabled())

    /** Whether the system lets the app post notifications. */
    val notificationsEnabled: LiveData<Boolean> = mutableEnabled

    init {
        refresh()
    }

    /** Reads the system setting again, for example when the user is back from the system settings. */
    fun checkEnabled() {
        mutableEnabled.value = areNotificationsEnabled()
    }

    fun refresh() {
        if (participantId < 0) return
        viewModelScope.launch { participantRepository.refreshParticipant(participantId) }
    }

    private fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    companion object {
        const val KEY_PARTICIPANT_ID = "participantId"
    }
}
