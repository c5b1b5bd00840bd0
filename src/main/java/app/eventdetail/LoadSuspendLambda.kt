/*
 * Suspend loaders that run inside liveData blocks: each one awaits a repository call through
 * CoroutineHelpers.call and emits the result only when it is not null.
 */
package app.eventdetail

import androidx.lifecycle.LiveDataScope
import app.net.ssl.CoroutineHelpers
import nu.veldezo.event_core.data.model.Race

internal suspend fun LiveDataScope<List<*>>.loadFollowing(
  viewModel: EventDetailViewModel,
  eventId: Long,
) {
  val followingResponse = CoroutineHelpers.call(viewModel.participantsRepository.getFollowing(eventId = eventId))
  // A null response emits nothing.
  if (followingResponse != null) {
    emit(followingResponse.participants)
  }
}

internal suspend fun LiveDataScope<List<Race>>.loadRaces(
  viewModel: EventDetailViewModel,
  eventId: Long,
) {
  val races = CoroutineHelpers.call(viewModel.raceRepository.getRaces(eventId, "route", false))
  if (races != null) {
    emit(races)
  }
}
