package preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.gps.LocalStore
import app.preferences.AppPreferences
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event

/**
 * The app preferences screen: the selected event (from the event store), choosing another event
 * and refreshing the selected one.
 */
class PreferencesViewModel(val eventRepository: LocalStore) : ViewModel() {

    private val selectedId = MutableLiveData<Long?>(AppPreferences.selectedEventId())

    val selectedEvent: LiveData<Event?> = selectedId.switchMap { id ->
        if (id == null) MutableLiveData(null) else eventRepository.forEventId(id)
    }

    /** Makes [event] the current event. */
    fun select(event: Event?) {
        eventRepository.setCurrent(event)
        selectedId.value = event?.id
    }

    fun refresh() {
        val id = selectedId.value ?: return
        viewModelScope.launch { eventRepository.refreshEvent(id) }
    }
}
