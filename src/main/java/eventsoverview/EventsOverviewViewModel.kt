package eventsoverview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Event

/**
 * State of the events overview apart from the events themselves (which the activity's view model
 * holds): the city the listed events mostly take place in, shown above the list.
 */
@HiltViewModel
class EventsOverviewViewModel @Inject constructor(
    val analytics: AnalyticsTracker,
) : ViewModel() {

    private val mutableCity = MutableLiveData<String?>(null)

    /** The most frequent city of the listed events, or null when none names a city. */
    val city: LiveData<String?> = mutableCity

    /** Takes the events now listed and works out their city. */
    fun onEvents(events: List<Event>) {
        val city = events.mapNotNull { it.city?.trim()?.takeIf(String::isNotEmpty) }
            .groupingBy { it }
            .eachCount()
            .maxByOrNull { it.value }
            ?.key
        if (mutableCity.value != city) {
            mutableCity.value = city
        }
    }
}
