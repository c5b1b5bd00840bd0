/*
 * Maps an event ID to the LiveData that one of the view model's switchMap streams shows, with the
 * kind number picking which loader runs.
 */
package app.eventdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EventLoaderFunction(
  private val viewModel: EventDetailViewModel,
  private val kind: Int,
) : (Long) -> LiveData<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: Long): LiveData<Any> {
    val eventId = p
    // Kind 0 starts a refresh and returns the store's stream at once; kind 1 and any other value
    // build a liveData block.
    return when (kind) {
      0 -> {
        viewModel.viewModelScope.launch {
          viewModel.eventRepository.refreshEvent(eventId)
        }
        viewModel.eventRepository.forEventId(eventId) as LiveData<Any>
      }
      1 -> liveData<List<*>> { loadFollowing(viewModel, eventId) } as LiveData<Any>
      else -> liveData<List<Race>> { loadRaces(viewModel, eventId) } as LiveData<Any>
    }
  }
}
