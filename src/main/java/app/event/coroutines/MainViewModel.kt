package app.event.coroutines

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.gps.SearchStore
import app.gps.SettingsRepository
import app.profile.setup.PollRepository
import com.google.android.material.datepicker.c_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dependency.DependencyType
import remote.ProfileSetupRepository
import repository.DeviceTraceCollector
import repository.ProfileRepository
import repository.ResultLoader
import repository.UserPreferences
import source.ConfigSource
import app.events.LiveEvent
import app.events.SingleLiveEvent
import app.preferences.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.global.Feature
import selection.EventSelection
import timber.log.Timber

/**
 * The activity-scoped view model of the main screen. It works out where the app starts, keeps the
 * selected event and the event list fresh, follows connectivity and carries one-shot UI events
 * (navigation, messages, analytics) from any screen to the activity.
 *
 * Data comes through [sources]; the dependency graph supplies them from the repositories. Without
 * sources the list stays empty and the app starts on the events overview.
 */
class MainViewModel(
    application: Application,
    private val sources: Sources?,
    /** What the dependency graph hands in (provider case 25); null when built by the default factory. */
    val dependencies: Dependencies? = null,
) : AndroidViewModel(application) {

    /** Built by the default view-model factory; the data sources come from [Sources.provider]. */
    constructor(application: Application) : this(application, Sources.provider?.invoke(application))

    /**
     * The repositories and settings that the dependency graph passes to the main view model
     * (see the MainViewModel function in MainViewModelInjection.kt).
     */
    class Dependencies(
        val savedStateHandle: SavedStateHandle,
        val pollRepository: PollRepository,
        val profileRepository: ProfileRepository,
        val resultLoader: ResultLoader,
        val userPreferences: UserPreferences,
        val deviceTraceCollector: DeviceTraceCollector,
        val settingsRepository: SettingsRepository,
        val searchStore: SearchStore,
        val profileSetupRepository: ProfileSetupRepository,
        /** The GPS ping repository (repository.TrackingRepository). */
        val trackingRepository: Any,
        /** The selected event's data repositories. */
        val eventData: c_2,
        val configSource: ConfigSource,
        val dependencyType: DependencyType,
        val analytics: app.chart.AnalyticsTracker,
    )

    /** Where the main screen gets its data; implemented over the event and notification repositories. */
    interface Sources {
        /** The event with [eventId], fresh from the server when possible; null if it does not exist. */
        suspend fun event(eventId: Long): Event?

        /** The events to list on the overview and search screens. */
        suspend fun events(): List<Event>

        /** Marks the push notification with [notificationId] as opened. */
        suspend fun markNotificationOpened(notificationId: Long)

        /** Reloads the notification inbox; returns the number of unread notifications. */
        suspend fun refreshNotifications(): Int

        /** The signed-in user's participant of [eventId], for live tracking; null without one. */
        suspend fun loadOwnParticipant(eventId: Long): Participant?

        /** The user's stored profile, as it changes; null without one. */
        fun profile(): Flow<Profile?>

        companion object {
            /** Set by the dependency graph at start-up. */
            @JvmStatic
            var provider: ((Application) -> Sources)? = null
        }
    }

    /** A named analytics event with its parameters, as screens ask the activity to track it. */
    data class TrackEvent(val name: String, val params: Map<String, Any?> = emptyMap())

    /**
     * Sends analytics to Firebase: through the injected sender's instance when there is one
     * ([sender]), else through the app's default instance.
     */
    class AnalyticsTracker(private val context: Context, private val sender: analytics.AnalyticsSender? = null) {
        class Handle(val firebaseAnalytics: FirebaseAnalytics)

        val analytics: Handle by lazy {
            Handle(sender?.firebaseAnalytics ?: FirebaseAnalytics.getInstance(context))
        }

        fun trackEvent(event: TrackEvent) {
            val bundle = Bundle()
            for ((key, value) in event.params) {
                when (value) {
                    null -> Unit
                    is Long -> bundle.putLong(key, value)
                    is Int -> bundle.putLong(key, value.toLong())
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putDouble(key, value.toDouble())
                    is Boolean -> bundle.putString(key, value.toString())
                    else -> bundle.putString(key, value.toString())
                }
            }
            analytics.firebaseAnalytics.logEvent(event.name, bundle)
        }
    }

    val analyticsTracker = AnalyticsTracker(application, dependencies?.analytics?.sender)

    /**
     * True once the selected event is loaded and current; set back to false (c_2.d) by a screen
     * that switches to another event until that event is loaded.
     */
    val state = MutableLiveData(false)

    /** The start state once [loadIntentAction] has worked it out; kept across configuration changes. */
    var startUpState: StartupState? = null
        private set

    private val refreshLock = Mutex()
    private var refreshJob: Job? = null

    // ---- state ----

    private val mutableEvents = MutableLiveData<List<Event>>(emptyList())
    val events: LiveData<List<Event>> = mutableEvents

    private val mutableLoadingEvents = MutableLiveData(0)
    private var loadingCount = 0

    /** How many event loads are running; 0 when idle. */
    val loadingEvents: LiveData<Int> = mutableLoadingEvents

    val selectedEvent: LiveData<Event?> = EventSelection.selectedEvent

    /**
     * What the screens opened over the selected event read at once (the selfie profile sheet
     * passes [CombinedState.eventInfo] on to the profile it creates): the selected event's id,
     * 0 while no event is selected.
     */
    val combinedState: CombinedState
        get() = CombinedState(selectedEvent.value?.id ?: 0L)

    /** See [combinedState]. */
    data class CombinedState(val eventInfo: Long)

    private val mutableNetwork = MutableLiveData<Boolean>()

    /** True when the device goes online, false when it goes offline; set on changes only. */
    val network: LiveData<Boolean> = mutableNetwork

    private val mutableUnreadNotifications = MutableLiveData(0)
    val unreadNotifications: LiveData<Int> = mutableUnreadNotifications

    /** Shared state that screens of the main graph write and read (onboarding, insets, user). */
    val onboardingPart = MutableLiveData<Any?>()
    /**
     * The user's profile as the profile setup and QR screens read it: the first one known, taken
     * again when an onboarding part starts, so that the setup's pages stay while its steps save.
     */
    val sharedState = MutableLiveData<Any?>()
    val wallet = MutableLiveData<Any?>()
    val currentUser = MutableLiveData<Any?>()
    val userProfile = MutableLiveData<Any?>()
    val fetchedTeams = MutableLiveData<List<pincode.Team>>(emptyList())
    val resultsRaceLiveEvent = MutableLiveData<ResultsRace?>()
    val windowInsets = MutableLiveData<WindowInsetsCompat?>()

    // ---- one-shot events for the activity ----

    /** Event id to open as the top-level screen. */
    val gotoEvent = SingleLiveEvent<Long>()

    /** URL of a request that failed. */
    val serviceCallFailed = LiveEvent()
    val logout = LiveEvent()

    /** The same as [logout]. */
    val event: LiveEvent get() = logout
    /** The user's own participant of the selected event, once [fillParticipant] loaded it. */
    val localizeUi = LiveEvent()
    val stepsAdded = LiveEvent()
    val openAppRating = LiveEvent()
    val sharedViewModel = LiveEvent()
    val dispatchAnalytic = SingleLiveEvent<TrackEvent>()
    val shareImage = LiveEvent()
    val shareMessage = LiveEvent()
    val toastMessage = LiveEvent()
    val rankingEvent = LiveEvent()
    val selfieProfile = LiveEvent()
    val uiEvents = LiveEvent()

    /** A push notification's action, for the activity to route after it was marked opened. */
    val notificationAction = LiveEvent()

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        private var online: Boolean? = connectivityManager?.activeNetwork != null

        override fun onAvailable(network: Network) = report(true)

        override fun onLost(network: Network) = report(connectivityManager?.activeNetwork != null)

        private fun report(nowOnline: Boolean) {
            // A report that matches the known state is not a change, so it is not shown.
            val before = online
            online = nowOnline
            if (before != null && before != nowOnline) {
                mutableNetwork.postValue(nowOnline)
            }
        }
    }

    init {
        try {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } catch (e: RuntimeException) {
            Timber.w(e, "Connectivity updates unavailable")
        }
        if (sources != null && EventSelection.eventLoader == null) {
            EventSelection.eventLoader = { id -> sources.event(id) }
        }
        // The screens of the main graph read the stored profile as the user's profile.
        if (sources != null) viewModelScope.launch { sources.profile().collect {
            userProfile.value = it
            if (sharedState.value == null) sharedState.value = it
        } }
    }

    override fun onCleared() {
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: RuntimeException) {
            Timber.w(e, "Connectivity callback already removed")
        }
        super.onCleared()
    }

    // ---- start-up ----

    /**
     * Works out the start state from [intent] and hands it to [onReady] on the main thread. An
     * event named by the intent ("event_id" extra or a deep link ending in an id) wins, then the
     * event selected last time; without one the app starts on the events overview, or on the
     * events list once the user has opened events before.
     */
    fun loadIntentAction(intent: Intent, onReady: (StartupState) -> Unit) {
        viewModelScope.launch {
            val eventId = eventIdFrom(intent) ?: AppPreferences.selectedEventId()
            val event = eventId?.let { loadEvent(it) }
            val state = when {
                event != null -> {
                    EventSelection.setCurrentEvent(event)
                    c_2.d(this@MainViewModel.state, true)
                    StartupState.EventApp(event)
                }
                AppPreferences.openedEvents(AppPreferences.defaultPreferences).isNotEmpty() -> StartupState.EventsList
                else -> StartupState.EventsOverview
            }
            startUpState = state
            onReady(state)
        }
    }

    private fun eventIdFrom(intent: Intent): Long? {
        val extras = intent.extras
        val fromExtra = extras?.get("event_id")?.toString()?.toLongOrNull()
        if (fromExtra != null && fromExtra > 0) return fromExtra
        val link = IntentCompat.getParcelableExtra(intent, "extra_deep_link", Uri::class.java) ?: intent.data
        return link?.lastPathSegment?.toLongOrNull()?.takeIf { it > 0 }
    }

    private suspend fun loadEvent(eventId: Long): Event? {
        val source = sources ?: return EventSelection.current()?.takeIf { it.id == eventId }
        return countLoading {
            try {
                source.event(eventId)
            } catch (e: Exception) {
                Timber.w(e, "Loading event %d failed", eventId)
                serviceCallFailed.postValue("event/$eventId")
                null
            }
        }
    }

    private suspend fun <T> countLoading(block: suspend () -> T): T {
        synchronized(mutableLoadingEvents) { mutableLoadingEvents.postValue(++loadingCount) }
        try {
            return block()
        } finally {
            synchronized(mutableLoadingEvents) {
                loadingCount = (loadingCount - 1).coerceAtLeast(0)
                mutableLoadingEvents.postValue(loadingCount)
            }
        }
    }

    // ---- refreshing ----

    /** Refreshes in the background; a refresh that is still running is not started twice. */
    fun refresh() {
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch { refresh(false) }
    }

    /**
     * Reloads the selected event and the event list. Without [force], a refresh that runs at the
     * same time is waited for instead of repeated.
     */
    suspend fun refresh(force: Boolean) {
        if (!force && refreshLock.isLocked) {
            refreshLock.withLock { }
            return
        }
        refreshLock.withLock {
            val source = sources ?: return
            val selected = EventSelection.current()
            if (selected != null) {
                val fresh = loadEvent(selected.id)
                // The selection may have changed while loading; only the same event is replaced.
                if (fresh != null && EventSelection.current()?.id == fresh.id) {
                    EventSelection.setCurrentEvent(fresh)
                    c_2.d(state, true)
                }
            }
            val list = countLoading {
                try {
                    source.events()
                } catch (e: Exception) {
                    Timber.w(e, "Loading events failed")
                    serviceCallFailed.postValue("events")
                    null
                }
            }
            if (list != null) mutableEvents.postValue(list)
        }
    }

    fun reload() = refresh()

    suspend fun reload(force: Boolean) = refresh(force)

    /**
     * Called by a screen of the selected event when it comes up (the timeline, the settings), so
     * that the event and the lists it shows are fresh. [contextHolder] carries the screen's context.
     */
    fun attach(contextHolder: Any?) = refresh()

    /** Shows [part] of the onboarding (the activity navigates to it). */
    fun showOnboardingPart(part: nu.veldezo.event_core.data.model.OnboardingPart) {
        sharedState.value = userProfile.value
        onboardingPart.value = part
    }

    fun initialize(contextHolder: Any?) = refresh()

    /**
     * Refreshes the selected event and the lists once the user's profile is known (the activity
     * calls it with its [helper]).
     */
    fun refreshForEvent(helper: Any?) = refresh()

    /** News article id to open, for the activity (a push notification's target). */
    val openArticle = SingleLiveEvent<Long>()

    /** Opens the news article [articleId] of a push notification, once the selected event is fresh. */
    suspend fun openFromNotification(articleId: Long) {
        refresh(false)
        openArticle.postValue(articleId)
    }

    /** Runs the last load again after a failure. */
    fun retry() {
        viewModelScope.launch { refresh(true) }
    }

    /** Reloads the notification inbox and the unread count. */
    suspend fun refreshNotifications() {
        val source = sources ?: return
        try {
            mutableUnreadNotifications.postValue(source.refreshNotifications())
        } catch (e: Exception) {
            Timber.w(e, "Refreshing notifications failed")
        }
    }

    /**
     * Loads the user's own participant of the selected event, for live tracking, and hands it to
     * the activity through [localizeUi] (which opens the race finish screen once it finished).
     */
    fun fillParticipant() {
        val eventId = EventSelection.current()?.id ?: return
        val source = sources ?: return
        viewModelScope.launch {
            try {
                source.loadOwnParticipant(eventId)?.let { localizeUi.value = it }
            } catch (e: Exception) {
                Timber.w(e, "Loading the own participant failed")
            }
        }
    }

    // ---- actions ----

    /** Selects [event] and asks the activity to open it. */
    fun openEvent(event: Event) {
        EventSelection.setCurrentEvent(event)
        gotoEvent.setValue(event.id)
    }

    fun openEvent(context: Context, event: Event) {
        openEvent(event)
    }

    /**
     * Marks the notification as opened (ids below 0 are not real notifications) and passes
     * [action] on to the activity.
     */
    fun loadPushNotification(notificationId: Long, action: NotificationAction) {
        viewModelScope.launch {
            if (notificationId >= 0) {
                try {
                    sources?.markNotificationOpened(notificationId)
                } catch (e: Exception) {
                    Timber.w(e, "Marking notification %d failed", notificationId)
                }
            }
            notificationAction.value = action
        }
    }

    /**
     * Offers app shortcuts to the features of the selected event. [add] receives the shortcut's
     * title, long label, short label and the "shortcut_extra" value that opens the page.
     */
    fun createShortcuts(add: (String, String, String, String) -> Unit) {
        val event = EventSelection.current() ?: return
        val shortcuts = buildList {
            if (Feature.LIVE_TRACKING.isEnabled()) add(Feature.LIVE_TRACKING to "shortcut_open_live_tracking")
            if (Feature.RANKINGS.isEnabled()) add(Feature.RANKINGS to "shortcut_open_ranking")
            if (Feature.WEATHER.isEnabled()) add(Feature.WEATHER to "shortcut_open_weather_forecast")
        }
        for ((feature, extra) in shortcuts) {
            add(feature.title, "${event.name}: ${feature.title}", feature.title, extra)
        }
        // Every event offers taking a selfie, as the main activity's shortcut callback does.
        val selfie = getApplication<Application>().getString(R.string.app_shortcut_take_a_selfie)
        add(selfie, "${event.name}: $selfie", selfie, "shortcut_open_selfie")
    }

    /** Asks the activity to track [event]. */
    fun track(event: TrackEvent) {
        dispatchAnalytic.postValue(event)
    }
}
