/*
 * Backs the profile screen: private LiveData sources are exposed through derived read-only views,
 * and user actions log an analytics event before signalling the screen. Construction starts an
 * event refresh, gated by the feature flag, and a load whose fetched events land in eventList.
 * Helper task objects write to the public mutable fields directly.
 */
package app.profile

import a00.EventProperties
import androidx.compose.material.f5_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.base.LoadingViewModel
import ff.FeatureFlags
import i00.CurrentEvent
import i60.EventStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import app.gps.ProfileRepository
import ut.AnalyticsEvent
import util.emitTrue
import app.util6.toDistinctLiveData

class ProfileViewModel(
    val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : LoadingViewModel() {

    /**
     * Each private mutable is exposed only through its toDistinctLiveData view; the public
     * mutables below are written from outside the class.
     */
    private val signedInMutable = MutableLiveData<Boolean>()
    val signedIn = signedInMutable.toDistinctLiveData()

    private val logoutMutable = MutableLiveData<Boolean>()
    val logoutEvents = logoutMutable.toDistinctLiveData()

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading2 = loadingMutable.toDistinctLiveData()

    val eventsMutable = MutableLiveData<List<Event>>()
    val events = eventsMutable.toDistinctLiveData()

    private val profileMutable = MutableLiveData<Profile?>()
    val profile = profileMutable.toDistinctLiveData()

    val refreshMutable = MutableLiveData<Unit>()
    val refreshing = refreshMutable.toDistinctLiveData()

    val errorMutable = MutableLiveData<String?>()
    val error = errorMutable.toDistinctLiveData()

    private val trackingMutable = MutableLiveData<Unit>()
    val trackingState = trackingMutable.toDistinctLiveData()

    val settingsOpenedMutable = MutableLiveData<Unit>()
    val settingsOpened = settingsOpenedMutable.toDistinctLiveData()

    private val settingsNavigationMutable = MutableLiveData<Boolean>()
    val settingsEvents = settingsNavigationMutable.toDistinctLiveData()

    /**
     * Starts false; ProfileSuspendTask sets it true around a main-screen reload.
     */
    val loadingFlagMutable = MutableLiveData(false)
    val loadingFlag: LiveData<Boolean> = loadingFlagMutable

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val profileFlow = profileRepository.observeProfile().asLiveData()

    private val unusedMutable = MutableLiveData<Unit>()

    val eventListMutable = MutableLiveData<List<Event>>()
    val eventList: LiveData<List<Event>> = eventListMutable

    /**
     * Starts as an empty list so observers get a value at once, not null.
     */
    private val sectionsMutable = MutableLiveData<List<Any?>>(emptyList())
    val sections: LiveData<List<Any?>> = sectionsMutable

    private val eventChannel = EventStream<Unit>(1)
    val eventFlow = eventChannel

    private val selectionChannel = EventStream<Unit>(3)
    val selectionFlow = selectionChannel

    val selectedEventMutable = MutableStateFlow<Any?>(null)
    val selectedEvent = selectedEventMutable.asStateFlow()

    /**
     * Placed after every property so the fields exist before the launched tasks touch them;
     * refreshEvents gets a no-op completion.
     */
    init {
        refreshEvents(false) {}
        loadProfile()
    }

    fun logout() {
        analytics.client.log(AnalyticsEvent("profile_click_logout", EventProperties()))
        logoutMutable.emitTrue()
    }

    fun openSettings() {
        analytics.client.log(AnalyticsEvent("profile_click_settings", EventProperties()))
        settingsNavigationMutable.emitTrue()
    }

    /**
     * Runs ProfileSuspendTask's else branch, which fills eventListMutable; profileMutable is not
     * written here.
     */
    fun loadProfile() {
        viewModelScope.launch {
            ProfileSuspendTask(this@ProfileViewModel, 2).run()
        }
    }

    /**
     * With the feature flag off nothing launches and completion is never called.
     */
    fun refreshEvents(reload: Boolean, completion: () -> Unit) {
        if (FeatureFlags.isEnabled()) {
            @Suppress("UNCHECKED_CAST")
            val block = f5_2(reload, this, completion, null, 2) as suspend CoroutineScope.() -> Unit
            viewModelScope.launch(block = block)
        }
    }

    fun trackProfileView(signedIn: Boolean) {
        // -1 means that no event is selected
        val eventId = CurrentEvent.getId()
        val eventName = CurrentEvent.getName()
        // Example: signed in, id 42 and an empty name give signed_in "true", event_id "42" and
        // event_name null.
        val properties = mapOf(
            "signed_in" to signedIn.toString(),
            "event_id" to (if (eventId == -1L) null else eventId)?.toString(),
            "event_name" to eventName.ifEmpty { null },
        )
        analytics.client.log(AnalyticsEvent("profile_view", EventProperties(properties)))
    }
}
