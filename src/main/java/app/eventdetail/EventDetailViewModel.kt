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
}
