package follow

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Participant

/**
 * The participants the user follows, shared by the screens of the activity. Following is kept
 * in the preferences, so it lasts across starts; following a participant that is followed
 * already stops following it.
 */
@HiltViewModel
class FollowViewModel @Inject constructor() : ViewModel() {

    private val mutableFollowed = MutableLiveData(storedIds())

    /** Ids of the followed participants. */
    val followedIds: LiveData<Set<Long>> = mutableFollowed

    fun isFollowed(participant: Participant): Boolean = participant.id in mutableFollowed.value.orEmpty()

    /** Follows the participant (or stops following it) and then calls [onDone]. */
    fun follow(context: Context, participant: Participant, onDone: () -> Unit) {
        val ids = mutableFollowed.value.orEmpty().toMutableSet()
        if (!ids.remove(participant.id)) ids.add(participant.id)
        AppPreferences.preferences.edit().putString(KEY_FOLLOWED, ids.joinToString(";")).apply()
        mutableFollowed.value = ids
        onDone()
    }

    private fun storedIds(): Set<Long> =
        AppPreferences.preferences.getString(KEY_FOLLOWED, null)
            ?.split(";")
            ?.mapNotNull { it.trim().toLongOrNull() }
            ?.toSet()
            .orEmpty()

    companion object {
        const val KEY_FOLLOWED = "followed_participants"
    }
}
