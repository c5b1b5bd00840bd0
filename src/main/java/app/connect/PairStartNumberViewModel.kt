package app.connect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.events.LiveEvent
import app.gps.ProfileRepository
import events.SingleEvent
import kotlinx.coroutines.launch
import network.dataOrNull
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.network.Status

/**
 * Pairs a start number with the user's profile from the settings: the user enters the number,
 * the profile is updated with it, and the screen closes once the number is linked to a
 * participant of the event.
 */
class PairStartNumberViewModel(
    private val profileRepository: ProfileRepository,
) : LoadingViewModel() {

    /** The outcome of the last pairing. */
    sealed interface PairResult {
        data object Idle : PairResult
        data class Paired(val participant: Participant) : PairResult
        data object NotFound : PairResult
        data class Rejected(val code: Int) : PairResult
    }

    private val startNumber = MutableLiveData<String>()
    val startNumberLive: LiveData<String> = startNumber.distinctUntilChanged()

    private val events = MutableLiveData<PairResult>(PairResult.Idle)
    val eventsLive: LiveData<PairResult> = events

    private val pairing = MutableLiveData(false)
    val loadingLive: LiveData<Boolean> = pairing

    /** Whether the entered number may be saved: true once a number differing from the stored one is entered. */
    val submitEnabledLive = SingleEvent<Boolean>()

    /** True once the entered start number is linked to a participant. */
    val canConnect: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(events) { value = it is PairResult.Paired }
    }

    /** Emits when the number could not be paired (unknown, taken or invalid). */
    val errorLive = LiveEvent()

    private var storedStartNumber: String? = null

    init {
        recheckEventConfiguration()
    }

    fun setStartNumber(value: String) {
        startNumber.value = value
        submitEnabledLive.setValue(value.isNotBlank() && value != storedStartNumber)
    }

    /** Reads the profile again, for example after the selected event finished loading. */
    fun recheckEventConfiguration() {
        viewModelScope.launch {
            pairing.value = true
            val profile = profileRepository.getProfile().dataOrNull()
            if (profile != null) applyProfile(profile)
            pairing.value = false
        }
    }

    /** Checks the entered number by pairing it with the profile. */
    fun submit() = pair()

    /** Saves the entered number on the profile. */
    fun save() = pair()

    /** Takes the stored start number and pairing of [profile]. */
    fun updateProfile(profile: Profile) = applyProfile(profile)

    private fun applyProfile(profile: Profile) {
        storedStartNumber = profile.eventSettings?.startNumber
        if (startNumber.value == null && storedStartNumber != null) {
            startNumber.value = storedStartNumber
        }
        val participant = profile.participant
        if (profile.isConnected() && participant != null) {
            events.value = PairResult.Paired(participant)
        }
    }

    private fun pair() {
        val number = startNumber.value?.trim()
        if (number.isNullOrEmpty()) {
            errorLive.value = Unit
            return
        }
        viewModelScope.launch {
            pairing.value = true
            showLoading()
            val response = profileRepository.updateProfile(
                mapOf("event_settings" to mutableMapOf("start_number" to number)),
            )
            when (response.status) {
                Status.SUCCESS -> {
                    val participant = response.data?.participant
                    // Only a participant with the entered bib counts as paired.
                    if (participant != null && participant.bib == number) {
                        storedStartNumber = number
                        submitEnabledLive.setValue(false)
                        events.value = PairResult.Paired(participant)
                    } else {
                        events.value = PairResult.NotFound
                        errorLive.value = Unit
                    }
                }
                Status.ERROR -> {
                    events.value = PairResult.Rejected(response.error?.code ?: 0)
                    errorLive.value = Unit
                }
            }
            hideLoading()
            pairing.value = false
        }
    }
}
