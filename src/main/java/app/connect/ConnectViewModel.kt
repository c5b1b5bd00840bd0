/*
 * Runs the flow that connects a typed start number to the user's profile. Text comes in through
 * enterStartNumber. connect() sends it through ProfileRepository.updateProfile and turns the
 * response into a ConnectEvent on events. errorLive and codeConnected each forward only their own
 * kinds of event from that stream. Both coroutines call the inherited showLoading and hideLoading,
 * while connectLoading is set only from outside, through setLoading.
 */
package app.connect

import analytics.AnalyticsEvent
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.gps.ProfileRepository
import errors.ErrorHandler
import eventdata.EventProperties
import kotlinx.coroutines.launch
import livedata.combineLatest
import mediator.toMediatorLiveData
import network.dataOrNull
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.network.Status

class ConnectViewModel(
    private val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : LoadingViewModel()
{
    private val startNumber = MutableLiveData<String>()
    /**
     * Observers are not notified again when the same text is set twice, for example "12" followed
     * by "12".
     */
    val startNumberLive = startNumber.distinctUntilChanged()

    private val events = MutableLiveData<ConnectEvent>()
    val eventsLive: LiveData<ConnectEvent> = events

    private val connectLoading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = connectLoading

    private val submitEnabled = MutableLiveData<Boolean>()
    val submitEnabledLive = toMediatorLiveData(submitEnabled)

    /**
     * The event value is ignored, so each new event just recomputes the same test on the number.
     * For example, "  " gives false and "12" gives true.
     */
    val canConnect = combineLatest(startNumber, eventsLive).map { (number, _) ->
        !number.isNullOrBlank()
    }

    // Continues directly when a profile can be loaded
    fun loadProfile()
    {
        viewModelScope.launch {
            showLoading()
            // A failed load leaves events untouched, and the loader is hidden either way.
            val profile = profileRepository.getProfile().dataOrNull()
            if (profile != null) {
                events.value = ConnectContinue
            }
            hideLoading()
        }
    }

    fun setProfile(profile: Profile)
    {
        val participant = profile.participant
        // The !! throws if isConnected() is true while participant is null.
        val event = if (profile.isConnected()) {
            ConnectComplete(participant!!)
        } else if (profile.eventSettings?.startNumber != null && participant == null) {
            ConnectNotFound
        } else {
            ConnectIdle
        }
        events.value = event
    }

    fun setLoading(loading: Boolean)
    {
        this.connectLoading.value = loading
    }

    fun connect()
    {
        viewModelScope.launch {
            showLoading()

            // The number is nested under event_settings.start_number. It is null if nothing was
            // entered yet.
            val response = profileRepository.updateProfile(
                mapOf(
                    "event_settings" to mutableMapOf(
                        "start_number" to startNumber.value
                    )
                )
            )
            when (response.status) {
                Status.SUCCESS -> {
                    val profile = response.data
                    val participant = profile?.participant

                    analytics.client.log(AnalyticsEvent("connect_start_number_result_success", EventProperties()))

                    // The bib is compared with the text as it is now, so an edit made during the
                    // request gives ConnectNotFound. For example, entered "123" with bib "123"
                    // gives ConnectComplete.
                    if (participant != null && participant.bib == startNumber.value) {
                        events.value = ConnectComplete(participant)
                    } else {
                        events.value = ConnectNotFound
                    }
                }

                Status.ERROR -> {
                    // A null error logs nothing and posts no event.
                    response.error?.let { error ->
                        analytics.client.log(AnalyticsEvent("connect_start_number_result_failure", EventProperties()))

                        when (error.code) {
                            // Only these two codes reach the screen, as ConnectInvalid carrying
                            // the code. Other codes go to ErrorHandler and leave events unchanged.
                            409, 422 -> events.value = ConnectInvalid(error.code)
                            else -> ErrorHandler.handle(error)
                        }
                    }
                }
            }

            hideLoading()
        }
    }

    fun enableSubmit() = submitEnabled.setValue(true)

    /** Whether event logos are loaded in their larger size (on dense screens). */
    val useHighResImage: Boolean =
        Resources.getSystem().displayMetrics.densityDpi >= DisplayMetrics.DENSITY_XXHIGH

    /** The outcomes that mean the entered start number was not accepted. */
    val errorLive: LiveData<ConnectEvent> = MediatorLiveData<ConnectEvent>().apply {
        // ConnectIdle is not forwarded, so errorLive keeps showing its last error after a reset.
        addSource(events) { event -> if (event is ConnectNotFound || event is ConnectInvalid) value = event }
    }

    /** The outcome that means the start number was connected to the profile. */
    val codeConnected: LiveData<ConnectEvent> = MediatorLiveData<ConnectEvent>().apply {
        addSource(events) { event -> if (event is ConnectComplete) value = event }
    }

    /** Forgets the last outcome, once the entered start number changes. */
    fun resetEvents() {
        // ConnectIdle reaches neither errorLive nor codeConnected, so both keep their last values.
        events.value = ConnectIdle
    }

    /** Connects the entered start number to the profile. */
    fun submitStartNumber() = connect()

    /** The start number as typed so far; null before any input. */
    val enteredStartNumber: String?
        get() = startNumber.value

    /** Takes the start number as typed; [connect] sends it. */
    fun enterStartNumber(number: String?) {
        startNumber.value = number
    }
}
