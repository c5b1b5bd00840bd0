package app.timeline

import androidx.lifecycle.MutableLiveData
import hiltbase.HiltInjection
import java.util.WeakHashMap
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import repository.NotificationRepository

/*
 * What the timeline's click handlers (TimelineClickAction, TimelineClickHandler) and its tasks
 * (EventTaskCoroutine) reach on the timeline's view model and screen besides their members.
 */

/**
 * Marks every announcement of the organiser that reached the app as read (the timeline's "mark
 * all as read"), so the unread count of the notifications drops to zero.
 */
suspend fun TimelineViewModel.markAllAsRead() {
    val component = HiltInjection.singleton(application)
    (component.notificationRepositoryProvider.get() as NotificationRepository).markAllRead()
}

/**
 * Opens the race recap (Plus) of the user's own participant at this event: the screen navigates
 * with [TimelineViewModel.updateClickTriggers]. Without a linked participant at this event there
 * is no recap to show and nothing happens.
 */
suspend fun TimelineViewModel.startRecap() {
    val participant = profileRepository.getProfile()?.participant ?: return
    if (participant.eventId != eventId) return
    updateClickTriggers.value = ActionTimelineToRaceRecap(participant.id)
}

/**
 * The state of the timeline's header navigation: whether the header ([headerState]) and the
 * featured block ([featuredState]) show, and whether Plus is on for the event
 * ([tracxPlusEnabled]) and its entry shows ([tracxPlusVisible]). Observers of these draw the
 * header; [refresh] hands them the current values again after a change that affects more than
 * one of them.
 */
class TimelineNavigationAdapter {
    val headerState = MutableLiveData(true)
    val featuredState = MutableLiveData(false)
    val tracxPlusEnabled = MutableLiveData(false)
    val tracxPlusVisible = MutableLiveData(false)

    /** Sends every state's current value to its observers again. */
    fun refresh() {
        for (state in listOf(headerState, featuredState, tracxPlusEnabled, tracxPlusVisible)) {
            state.value = state.value
        }
    }
}

private val navigationAdapters = WeakHashMap<TimelineFragment, TimelineNavigationAdapter>()

/** The header navigation state of this timeline screen, one per screen instance. */
val TimelineFragment.navigationAdapter: TimelineNavigationAdapter
    get() = synchronized(navigationAdapters) { navigationAdapters.getOrPut(this) { TimelineNavigationAdapter() } }

