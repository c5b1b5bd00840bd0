package event

import androidx.lifecycle.ViewModel
import app.gps.LocalStore

/** The view model of an event's screen: it fetches the event and makes it current ([eventRepository]). */
class EventViewModel(val eventRepository: LocalStore) : ViewModel()
