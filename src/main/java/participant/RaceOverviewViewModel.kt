package participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.gps.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.ParticipantRepository

/**
 * The race overview of the user's own participant: the participant linked to the profile is
 * followed in the participant repository, and follows the profile when it is linked to another.
 */
@HiltViewModel
class RaceOverviewViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository,
) : ViewModel() {

    /** The linked participant, or null while the profile has none. */
    val linkedParticipant: LiveData<Any?> = profileRepository.observeProfile().asLiveData()
        .switchMap { profile ->
            val participant = profile?.linkedParticipant
            if (participant == null) androidx.lifecycle.MutableLiveData<Any?>(null)
            else participantRepository.participant(participant.id) as LiveData<Any?>
        }
}
