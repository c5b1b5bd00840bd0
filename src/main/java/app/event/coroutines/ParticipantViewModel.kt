package app.event.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.ApiResult
import app.gps.ParticipantRepository2
import app.gps.SettingsRepository
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Participant

/**
 * A participant's page as its loading task (EventTaskCoroutine 0) uses it: the [participant]
 * shown, loaded through [participantRepository] (the user's own participant through the self
 * call); on a backed-up install the user's code for the event ([ParticipantSettings.code], the
 * start number of the user's event settings) must be known first, else [codeRequired] fires.
 */
class ParticipantViewModel(
    val settingsRepository: ParticipantSettingsSource,
    val participantRepository: ParticipantRepository2,
) : ViewModel() {

    /** The participant shown; a failed load keeps the value it had. */
    val participant = MutableLiveData<Participant?>()

    /** Fires when the participant cannot be loaded before the user has given their code. */
    val codeRequired = MutableLiveData<Unit>()
}

/** The user's settings at the selected event as the participant page reads them. */
class ParticipantSettingsSource(private val repository: SettingsRepository) {

    /** The settings stored for the selected event, null when none are stored. */
    fun getCachedSettings(): ParticipantSettings? = repository.getCachedSettings()?.let { ParticipantSettings(it) }
}

/** The user's [settings] at the event. */
class ParticipantSettings(val settings: EventSettings)

/** The user's code at the event: the start number given there, null when none was given. */
val EventSettings.code: String?
    get() = startNumber

/** Fetches the user's own participant [participantId] and stores it. */
suspend fun ParticipantRepository2.getSelfParticipant(participantId: Long): ApiResult<Participant> =
    refreshParticipant(participantId)

/** Fetches participant [participantId] and stores it; [include] names no further parts here. */
suspend fun ParticipantRepository2.getParticipant(participantId: Long, include: String?): ApiResult<Participant> =
    refreshParticipant(participantId)
