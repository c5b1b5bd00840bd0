package app.timeline

import android.app.Application
import androidx.compose.foundation.text.selection.d0_2
import androidx.compose.foundation.text.selection.w1_2
import androidx.core.content.edit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.dao.DaoQueryDispatcher
import app.event.coroutines.EventTaskCoroutine
import app.gps.CacheStore
import app.gps.ConfigStore
import app.gps.LocalStore
import app.gps.ParticipantRepository2
import app.gps.ProfileRepository
import app.gps.SettingsRepository
import config.ConfigBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import livedata.LiveDataCombiner
import mapping.TimelineTransform
import nu.veldezo.shared.data.model.Pagination
import app.preferences.AppPreferences
import qr.ScanQrObserver
import selection.EventSelection
import tracking.AnalyticsParams
import trigger.Trigger

class TimelineViewModel(
    handle: SavedStateHandle,
    private val application: Application,
    private val eventConfigBridge: ConfigBridge,
    private val eventRepository: LocalStore,
    private val timelineRepository: ConfigStore,
    private val participantsRepository: ParticipantRepository2,
    private val notificationsRepository: CacheStore,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    private val featureUpdates: ScanQrObserver,
    private val analyticsTracker: AnalyticsTracker
) : LoadingViewModel() {

    var pagination: Pagination? = null

    // The navigation argument, else the last opened event, else -1
    val eventId: Long = run {
        val argument = if (handle.contains("event_id")) {
            handle.get<Long>("event_id")
                ?: throw IllegalArgumentException("Argument \"event_id\" of type long does not support null values")
        } else {
            -1L
        }
        argument.takeIf { it != -1L } ?: AppPreferences.lastOpenedEventId() ?: -1L
    }

    private val _multipleEvents = MutableLiveData(isSingleEvent())
    val multipleEvents = _multipleEvents

    private val _refreshTriggers = Trigger(1)
    val refreshTriggers = _refreshTriggers
    private val _reloadTriggers = Trigger(1)
    val reloadTriggers = _reloadTriggers

    private val _loadingStates = MutableStateFlow(false)
    val loadingStates = _loadingStates.asStateFlow()

    /**
     * Defaults to true when unset. It is read once here, so later preference changes are not
     * picked up.
     */
    private val raceUpdatesEnabled = MutableStateFlow(
        AppPreferences.defaultPreferences.getBoolean("event_race_updates", true)
    )
    val raceUpdatesLiveData = raceUpdatesEnabled.asLiveData()

    private val _errorStates = MutableStateFlow<Any?>(null)
    val errorStates = _errorStates.asStateFlow()

    private val _sponsorClickTriggers = Trigger(3)
    val sponsorClickTriggers = _sponsorClickTriggers
    private val _shortcutClickTriggers = Trigger(3)
    val shortcutClickTriggers = _shortcutClickTriggers
    private val _updateClickTriggers = Trigger(3)
    val updateClickTriggers = _updateClickTriggers
    private val _participantClickTriggers = Trigger(3)
    val participantClickTriggers = _participantClickTriggers
    private val _notificationsEnabledStates = MutableLiveData(false)
    val notificationsEnabledStates = _notificationsEnabledStates
    private val _showDetailsStates = MutableLiveData(true)
    val showDetailsStates = _showDetailsStates

    /**
     * Initializers and init blocks run in declaration order, so the current event is set before
     * the profile and timeline LiveData are created.
     */
    init {
        eventRepository.setCurrent(EventSelection.current())
    }

    private val profileLiveData = profileRepository.profileLiveData()

    private val _timelineLiveData: MediatorLiveData<Any?> = run {
        val timelineDao = timelineRepository.timelineDao
        // The query runs again whenever the "timeline" table is invalidated.
        val timeline = timelineDao.database.invalidationTracker.createLiveData(
            arrayOf("timeline"),
            DaoQueryDispatcher(27, timelineDao)
        )
        val mediator = MediatorLiveData<Any?>()
        val onTimelineChanged = w1_2(16, this, mediator)
        mediator.addSource(timeline, Observer(onTimelineChanged))
        mediator
    }
    val timelineLiveData = _timelineLiveData

    val shortcutsLiveData = LiveDataCombiner.combine(timelineLiveData, raceUpdatesLiveData)
        .map(TimelineTransform(26))

    val races = timelineLiveData.switchMap(d0_2(21, this))

    val participants = LiveDataCombiner.combine(
        participantsRepository.participantsLiveData(),
        profileLiveData
    ).map(TimelineTransform(27))

    val updatesLiveData = LiveDataCombiner.combine(timelineLiveData, participants)
        .map(TimelineTransform(28))

    /**
     * Both coroutines run in viewModelScope and are cancelled when the ViewModel is cleared. The
     * refresh uses step 1.
     */
    init {
        viewModelScope.launch(block = EventTaskCoroutine(this, null, 3))
        viewModelScope.launch { refreshTimeline(this@TimelineViewModel, 1) }
    }

    val timelineTransform = TimelineTransform(29)

    /**
     * Returns true when "is_single_event" is false or missing, and false only when it is stored as
     * true.
     */
    fun isSingleEvent(): Boolean {
        val isSingleEvent = AppPreferences.defaultPreferences
            .getBoolean("is_single_event", false)

        return !isSingleEvent
    }

    fun markEventOpened() {
        val openedEvents = AppPreferences.openedEvents(AppPreferences.defaultPreferences)
        AppPreferences.defaultPreferences.edit {
            // The list is stored as one comma-separated string. eventId is appended without
            // checking whether it is already listed.
            putString("opened_events", (openedEvents + listOf(eventId)).joinToString(","))
        }
        _loadingStates.value = false
    }

    fun trackEventUpdateClick(title: String, updateId: Long) {
        analyticsTracker.analytics.logEvent(
            AnalyticsEvent("timeline_click_event_update", AnalyticsParams(title, 14, updateId))
        )
    }
}
