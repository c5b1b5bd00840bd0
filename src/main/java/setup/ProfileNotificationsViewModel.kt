package setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

/**
 * The notifications step of the profile setup: whether each notification channel ("general",
 * "live_tracking") is on, as the screen reads it from the system on every resume.
 */
class ProfileNotificationsViewModel : ViewModel() {

    /** Channel id to whether the channel is on. */
    val notificationPermissions = MutableLiveData<Map<String, Boolean>>()

    /** The channel states, each time they change. */
    val permissionChangeEvent: LiveData<Map<String, Boolean>> = notificationPermissions.distinctUntilChanged()

    fun isEnabled(channelId: String): Boolean = notificationPermissions.value?.get(channelId) ?: true
}
