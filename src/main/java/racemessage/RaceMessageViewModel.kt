/*
 * Reads the race id once from the saved state and wires the race, the followed participants and
 * the profile straight to repository LiveData. Only the weather alerts are held here. refresh runs
 * at creation and again on demand: it first reloads the race when the id is valid, then fetches
 * alerts at the selected event's coordinates. onAlertOpened sends an analytics event joining the
 * race id with the alert's headline and link.
 */
package racemessage

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.MessageRepository
import app.gps.ParticipantRepository2
import app.gps.ProfileRepository
import app.gps.RaceRepository
import app.weather.WeatherAlert
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import selection.EventSelection

/**
 * The messages of a race (its id from the screen arguments, "raceId"): the race, the followed
 * participants in it, the user's profile and the weather alerts in force at the event; opening
 * an alert is reported.
 */
class RaceMessageViewModel(
    val handle: SavedStateHandle,
    val context: Context,
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository2,
    val raceRepository: RaceRepository,
    val messageRepository: MessageRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * -1 when the argument is missing. The race and participant queries still run with it, but
     * refresh skips loading the race for negative ids.
     */
    val raceId: Long = handle.get<Long>(KEY_RACE_ID) ?: -1L

    val race: LiveData<Race?> = raceRepository.getRace(raceId)

    val followed: LiveData<List<Participant>> = participantRepository.trackedParticipants(raceId)

    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()

    /**
     * Starts as an empty list, so observers get a list, not null, before the first fetch.
     */
    private val mutableAlerts = MutableLiveData<List<WeatherAlert>>(emptyList())
    val alerts: LiveData<List<WeatherAlert>> = mutableAlerts

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            if (raceId >= 0) raceRepository.loadRace(raceId)
            // A missing event, latitude or longitude ends the refresh quietly, leaving the
            // previous alerts in place.
            val event = EventSelection.current() ?: return@launch
            val latitude = event.latitude ?: return@launch
            val longitude = event.longitude ?: return@launch
            // Runs in viewModelScope, whose coroutines resume on the main thread, so setting value
            // directly is allowed here.
            mutableAlerts.value = messageRepository.getWeatherAlerts(latitude, longitude)
        }
    }

    fun onAlertOpened(alert: WeatherAlert) {
        analyticsTracker.sender.send(AnalyticsEvent("race_message_opened", AnalyticsParams(id = raceId, title = alert.headline, url = alert.alertUrl)))
    }

    companion object {
        const val KEY_RACE_ID = "raceId"
    }
}
