package ixlavia

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.chart.AnalyticsTracker
import app.gps.ParticipantRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import editprofile.EditableField
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Participant

/**
 * The race finish dialog of one participant: [participantId] is set from the dialog's arguments
 * and [uiState] is that participant, loaded from the repository (null while unknown).
 */
@HiltViewModel
class IxlaViaViewModel @Inject constructor(
    val participantRepository: ParticipantRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /** The dialog's analytics, sending through [analyticsTracker]'s sender. */
    val analytics = Analytics(analyticsTracker.sender)

    val participantId = EditableField<Long?>(null)

    val uiState: LiveData<Participant?> = participantId.switchMap { id ->
        liveData {
            emit(if (id == null) null else participantRepository.getParticipant(id) as Participant?)
        }
    }
}
