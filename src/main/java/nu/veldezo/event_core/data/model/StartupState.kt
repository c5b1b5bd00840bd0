package nu.veldezo.event_core.data.model

/** Which screen the app opens with: a selected event, the list of opened events, or the overview. */
sealed class StartupState {
    data class EventApp(val event: Event) : StartupState()

    data object EventsList : StartupState()

    data object EventsOverview : StartupState()
}
