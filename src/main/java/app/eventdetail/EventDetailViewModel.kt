package app.eventdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.gps.LocalStore
import app.gps.ParticipantRepository2
import app.gps.RaceRepository
import app.settings.MultiLambda
import analytics.AnalyticsParams
import nu.veldezo.event_core.data.model.Event
import tracking.AnalyticsEvent

class EventDetailViewModel(
  val eventRepository: LocalStore,
  val participantsRepository: ParticipantRepository2,
  val raceRepository: RaceRepository,
  val analytics: AnalyticsTracker,
) : LoadingViewModel() {
  /**
   * Setting an id here starts all three loads below at the same time.
   */
  val eventIdTrigger = MutableLiveData<Long>()

  /**
   * Each switchMap drops the source built for the previous id. The following and race sources are
   * rebuilt on every set, even when the id is unchanged.
   */
  val eventLiveData = eventIdTrigger.switchMap(EventLoaderFunction(this, 0))

  val followingLiveData = eventIdTrigger.switchMap(EventLoaderFunction(this, 1))

  val raceListLiveData = eventIdTrigger.switchMap(EventLoaderFunction(this, 2))

  /**
   * Only forwards a summary when it differs, by equals, from the one before.
   */
  val eventSummary = eventLiveData.map(MultiLambda(20)).distinctUntilChanged()

  /** The details that the sheet's info list shows: the loaded event, which the list turns into its facts. */
  val eventDetails get() = eventLiveData

  /** Whether the event's full name is shown (true) or cut to its first lines (false). */
  val eventNameExpanded = MutableLiveData(false)

  /** Whether the list of the event's sessions is open. */
  val sessionsExpanded = MutableLiveData(false)

  /** The registration page to open; set by [register]. */
  val registerLink = MutableLiveData<String?>()

  fun toggleEventNameExpanded() {
    eventNameExpanded.value = eventNameExpanded.value != true
  }

  fun toggleSessionsExpanded() {
    sessionsExpanded.value = sessionsExpanded.value != true
  }

  /** Asks to open the event's registration page, when the event has one, and counts the click. */
  fun register() {
    val event = eventLiveData.value as? Event ?: return
    val url = event.register_url?.takeIf { it.isNotBlank() } ?: return
    analytics.sender.send(AnalyticsEvent("event_detail_click_register", AnalyticsParams(id = event.id, url = url)))
    registerLink.value = url
  }
}
