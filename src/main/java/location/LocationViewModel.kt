package location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.gps.ParticipantRepository2
import nu.veldezo.event_core.data.model.Participant

/**
 * The location screen of a participant: the participant (its id from the screen arguments,
 * "participantId") and whether the app may use the device's location to show the user next to
 * it.
 */
class LocationViewModel(
    val handle: SavedStateHandle,
    val context: Context,
    val participantRepository: ParticipantRepository2,
) : ViewModel() {

    val participantId: Long = handle.get<Long>(KEY_PARTICIPANT_ID) ?: -1L

    val participant: LiveData<Participant?> = participantRepository.getParticipantLiveData(participantId)

    private val mutablePermitted = MutableLiveData(hasPermission())

    /** Whether fine or coarse location is granted. */
    val locationPermitted: LiveData<Boolean> = mutablePermitted

    /** Reads the permission again, after the user answered the permission request. */
    fun checkPermission() {
        mutablePermitted.value = hasPermission()
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val KEY_PARTICIPANT_ID = "participantId"
    }
}
