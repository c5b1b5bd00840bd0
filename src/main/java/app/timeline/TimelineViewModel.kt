package app.timeline

import android.app.Application
import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import app.events.SingleLiveEvent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.global.Feature
import userstate.AnonymousUser
import userstate.IncompleteUser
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
import app.gps.LogStore as CacheStore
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
    val application: Application,
    private val eventConfigBridge: ConfigBridge,
    val eventRepository: LocalStore,
    val timelineRepository: ConfigStore,
    val participantsRepository: ParticipantRepository2,
    private val notificationsRepository: CacheStore,
    val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    private val featureUpdates: ScanQrObserver,
    val analyticsTracker: AnalyticsTracker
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
    val raceUpdatesEnabled = MutableStateFlow(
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

    fun saveAlreadyOpenedEvent() {
        val openedEvents = AppPreferences.openedEvents(AppPreferences.defaultPreferences)
        AppPreferences.defaultPreferences.edit {
            // The list is stored as one comma-separated string. eventId is appended without
            // checking whether it is already listed.
            putString("opened_events", (openedEvents + listOf(eventId)).joinToString(","))
        }
        _loadingStates.value = false
    }

    // ---- what the timeline screen reads and calls ----

    /** The screen's analytics, sending through [analyticsTracker]'s sender. */
    val analytics: Analytics
        get() = Analytics(analyticsTracker.sender)

    /** Setting it to true refreshes the timeline in the background. */
    val refreshTrigger: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            if (value == true) silentRefreshData()
        }
    }

    /** Whether the live tracking pill shows: the event is under way and has live tracking. */
    val trackingLiveData: LiveData<Boolean> = EventSelection.currentEvent.map { event ->
        event?.state == RaceState.DURING && Feature.LIVE_TRACKING.isEnabled()
    }

    /** The state of the event while it is under way, null otherwise. */
    val liveRaceStatus: LiveData<RaceState?> = EventSelection.currentEvent.map { event ->
        event?.state?.takeIf { it == RaceState.DURING }
    }

    /** The chip selected in the timeline's filter, by position. */
    val selectedPosition = MutableLiveData(0)

    /** Whether to ask about an event that took place more than two weeks ago (see TimelineClickAction). */
    val showPastEventPrompt = MutableLiveData(false)

    private val _changeStartNumber = SingleLiveEvent<NavDirections>()

    /** Opens the sheet where the user's start number is entered. */
    val changeStartNumberLiveData: LiveData<NavDirections> = _changeStartNumber

    private val _openSearch = SingleLiveEvent<NavDirections>()

    /** Opens the participant search. */
    val openSearchLiveData: LiveData<NavDirections> = _openSearch

    private val _openShare = SingleLiveEvent<Intent>()

    /** Shares a link (the chooser to start). */
    val openShareLiveData: LiveData<Intent> = _openShare

    private val _sponsorClick = SingleLiveEvent<Intent>()

    /** Opens a link of the timeline (a sponsor's, a shortcut's) outside the app. */
    val sponsorClickTrigger: LiveData<Intent> = _sponsorClick

    private val _shortcutClick = SingleLiveEvent<NavDirections>()

    /** Opens a screen of the app that a shortcut or a selfie action leads to. */
    val shortcutClickTrigger: LiveData<NavDirections> = _shortcutClick

    private val _participantClick = SingleLiveEvent<NavDirections>()

    /** Opens a participant's page. */
    val participantClickTrigger: LiveData<NavDirections> = _participantClick

    /** Selects the chip at [position] of the timeline's filter. */
    fun setPosition(position: Int) {
        selectedPosition.value = position
    }

    // Selfies: each action opens the selfie sheet, which carries it out.

    fun onAddSelfieClick(position: Any?) = openSelfie(SELFIE_ADD)

    fun onEditSelfieClick() = openSelfie(SELFIE_EDIT)

    fun onDeleteSelfieClick() = openSelfie(SELFIE_DELETE)

    fun openSelfieTips() = openSelfie(SELFIE_TIPS)

    fun openSelfieNotFound() = openSelfie(SELFIE_NOT_FOUND)

    fun openSelfieTerms() = openSelfie(SELFIE_TERMS)

    fun openSelfieIncorrect() = openSelfie(SELFIE_INCORRECT)

    /** The selfie was removed in the selfie sheet: the timeline is loaded again without it. */
    fun onSelfieRemoved() = silentRefreshData()

    private fun openSelfie(action: String) {
        _shortcutClick.setValue(Directions(R.id.action_global_selfie, bundleOf(SELFIE_ACTION to action)))
    }

    /** The user's consents are managed in the settings. */
    fun onManageConsent() {
        _shortcutClick.setValue(Directions(R.id.action_timeline_to_settingsFragment))
    }

    /**
     * A chip of the header: a participant opens its page (the user's own participant without a
     * start number opens the start number sheet instead), a shortcut opens what it leads to, and
     * any other chip opens the participant search.
     */
    fun onParticipantChipClick(item: Any) {
        when (item) {
            is Participant ->
                if (item.isMe && item.start_number.isNullOrBlank()) {
                    _changeStartNumber.setValue(Directions(R.id.action_timeline_to_profileStartNumberBottomSheetFragment))
                } else {
                    _participantClick.setValue(item.detailDirections())
                }
            is ListShortcut, is Shortcut, is Sponsor -> onTimelineItemClick(item)
            else -> _openSearch.setValue(Directions(R.id.action_timeline_to_findParticipantsFragment))
        }
    }

    /** A participant that started: its page. */
    fun onExploreProfile(update: ListUpdate.ParticipantStarted) {
        _participantClick.setValue(update.participant.detailDirections())
    }

    /** A participant that finished: its page, with the analysis of its race. */
    fun goToAnalytics(update: ListUpdate.ParticipantFinished) {
        _participantClick.setValue(update.participant.detailDirections())
    }

    /**
     * An item of the timeline: an update opens its article (and is counted), a shortcut opens
     * its screen or link, a sponsor its website and a participant update the participant's page.
     */
    fun onTimelineItemClick(item: Any) {
        when (item) {
            is ListUpdate.Featured -> openUpdate(item.id, item.title)
            is ListUpdate.General -> openUpdate(item.id, item.title)
            is ListUpdate.ParticipantStarted -> onExploreProfile(item)
            is ListUpdate.ParticipantFinished -> goToAnalytics(item)
            is ListShortcut -> {
                val directions = item.directions()
                if (directions != null) {
                    _shortcutClick.setValue(directions)
                } else {
                    openLink(item.url)
                }
            }
            is Shortcut -> openLink(item.buttonUrl)
            is Sponsor -> openLink(item.url)
            else -> Unit
        }
    }

    private fun openUpdate(updateId: Long, title: String) {
        trackEventUpdateClick(title, updateId)
        updateClickTriggers.value = Directions(R.id.articleBottomSheetFragment, bundleOf("articleId" to updateId))
    }

    private fun openLink(url: String?) {
        if (url.isNullOrBlank()) return
        _sponsorClick.setValue(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Shares the event's website (its registration page when it has no website). */
    fun shareEvent() {
        val event = EventSelection.current() ?: return
        val link = event.website?.takeIf { it.isNotBlank() } ?: event.register_url?.takeIf { it.isNotBlank() } ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, event.name)
            putExtra(Intent.EXTRA_TEXT, link)
        }
        _openShare.setValue(Intent.createChooser(send, event.name))
    }

    /**
     * Shows the next part of the onboarding through [show] when the user still has one (an
     * account without a set-up profile) and the screen is still shown ([isShown]) once the
     * user's state is known. Each event shows it once.
     */
    suspend fun showOnboarding(isShown: () -> Boolean, show: (OnboardingPart) -> Unit) {
        val key = "timeline_onboarding_shown_$eventId"
        if (AppPreferences.defaultPreferences.getBoolean(key, false)) return
        val state = profileRepository.getUserState().data ?: return
        val next = when (state) {
            is AnonymousUser -> return
            is IncompleteUser -> if (state.profile.isConnected()) return else OnboardingPart.Second
        }
        if (!isShown()) return
        AppPreferences.defaultPreferences.edit { putBoolean(key, true) }
        show(next)
    }

    /** Loads the event again (its settings and features). */
    suspend fun getConfig() {
        eventRepository.refreshEvent(eventId)
    }

    /** Loads the followed participants again, for the race updates. */
    suspend fun getRaceUpdates() {
        participantsRepository.getFollowing(eventId)
    }

    /** Loads the timeline again, showing the loading state meanwhile. */
    suspend fun getData() {
        _loadingStates.value = true
        try {
            timelineRepository.refreshTimeline(eventId)
        } finally {
            _loadingStates.value = false
        }
    }

    /** Loads the timeline again in the background, without the loading state. */
    fun silentRefreshData() {
        viewModelScope.launch { timelineRepository.refreshTimeline(eventId) }
    }

    /** Navigation to [actionId] with [arguments]. */
    private class Directions(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections

    private companion object {
        const val SELFIE_ACTION = "selfieAction"
        const val SELFIE_ADD = "add"
        const val SELFIE_EDIT = "edit"
        const val SELFIE_DELETE = "delete"
        const val SELFIE_TIPS = "tips"
        const val SELFIE_NOT_FOUND = "not_found"
        const val SELFIE_TERMS = "terms"
        const val SELFIE_INCORRECT = "incorrect"
    }

    fun trackEventUpdateClick(title: String, updateId: Long) {
        analyticsTracker.analytics.logEvent(
            AnalyticsEvent("timeline_click_event_update", AnalyticsParams(title, 14, updateId))
        )
    }
}
