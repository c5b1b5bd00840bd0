package nu.veldezo.event_core.data.model

/** Whether the search field of a list is open. */
enum class SearchWidgetState {
    OPENED,
    CLOSED
}
