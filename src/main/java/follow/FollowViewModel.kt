package follow

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.EventApi
import hiltbase.HiltInjection
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import repository.apiCall

/**
 * Following participants, shared by the screens of the activity: the backend keeps whom the user
 * follows, and lists them with the event's following participants. The activity's plain
 * view-model factory builds it, so it takes the backend API from the application component.
 */
class FollowViewModel(application: Application) : AndroidViewModel(application) {

    private val eventApi = HiltInjection.singleton(application).eventApiProvider.get() as EventApi

    /**
     * Follows the participant on the backend (or stops following it when it is followed already)
     * and then calls [onDone], also when the backend refused.
     */
    fun follow(context: Context, participant: Participant, onDone: () -> Unit) {
        viewModelScope.launch {
            apiCall { if (participant.is_following) eventApi.unfollow(participant.id) else eventApi.follow(participant.id) }
            onDone()
        }
    }
}
