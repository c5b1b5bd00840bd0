package detail

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.DataRepository

/**
 * Detail of one item of the timing data. The item's id comes from the screen's arguments, kept in
 * the saved state so it survives process death.
 */
class DetailViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: DataRepository,
    val analytics: AnalyticsTracker,
) : ViewModel() {
    val id: Long?
        get() = savedStateHandle.get<Any?>("id")?.toString()?.toLongOrNull()
}
