package usecase

import app.gps.LocalStore

/** Fetches an event (and stores it) through [eventRepository]. */
class EventUseCase(val eventRepository: LocalStore)
