package app.timeline

import analytics.AnalyticsEvent
import analytics.AnalyticsSender
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.chart.AnalyticsTracker
import java.time.ZonedDateTime
import kotlinx.coroutines.coroutineScope
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import util.emitTrue

/*
 * What the timeline's click handlers (TimelineClickAction, TimelineClickHandler) call on the
 * timeline screen, its view model and the analytics tracker besides their own members.
 */

/** The nav controller of the timeline's navigation host, which the timeline's clicks navigate with. */
val TimelineFragment.switchArgs: NavController
    get() = NavHostFragment.findNavController(this)

/** Loads the timeline again: the same trigger that the first visit of an event fires. */
fun TimelineFragment.reloadTimeline() {
    viewModel.refreshTrigger.emitTrue()
}

/** The sender that the tracker sends its events with. */
val AnalyticsTracker.client: AnalyticsSender
    get() = sender

/** Sends [event] (see [AnalyticsSender.send]). */
fun AnalyticsSender.trackEvent(event: AnalyticsEvent) = send(event)

/** Whether the app shows a single event (see [TimelineViewModel.isSingleEvent]). */
val TimelineViewModel.isSingleEvent: Boolean
    get() = isSingleEvent()

/** The trigger that reloads the timeline. */
val TimelineViewModel.reloadTrigger: MutableLiveData<in Boolean>
    get() = reloadTriggers

/** Counts a tap on the update [id] titled [title]. */
fun TimelineViewModel.logUpdateClick(title: String, id: Long) = trackEventUpdateClick(title, id)

/** The full refresh of the timeline: the event, its followed participants and the timeline. */
suspend fun TimelineViewModel.refreshTimeline() = coroutineScope { refreshTimeline(this@refreshTimeline, 1) }

/**
 * The event's date, which the timeline measures the event's age from: its first day, or its last
 * day when it has no first day. An event with neither counts as taking place now.
 */
val Event.date: ZonedDateTime
    get() = date_from ?: date_to ?: ZonedDateTime.now()

/**
 * Loads the page of the timeline that [next] points at and adds its updates after the stored
 * ones, so the timeline shown grows; [TimelineViewModel.pagination] moves on to that page's.
 * Nothing changes when the page cannot be loaded.
 */
suspend fun TimelineViewModel.loadNextPage(next: String) {
    val page = timelineRepository.loadTimelinePage(next).data ?: return
    pagination = page.pagination
    val dao = timelineRepository.timelineDao
    val stored = dao.getById(eventId)
    dao.insert(
        stored?.copy(pagination = page.pagination, updates = stored.updates + page.updates)
            ?: page.copy(id = eventId)
    )
}

/**
 * Switches the user's newsletter subscription: a subscribed profile unsubscribes, any other
 * subscribes. Without a profile nothing is sent.
 */
suspend fun TimelineViewModel.toggleNewsletterSubscription() {
    val profile = profileRepository.getProfile() ?: return
    profileRepository.updateProfile(mapOf("newsletter" to !profile.newsletter))
}
