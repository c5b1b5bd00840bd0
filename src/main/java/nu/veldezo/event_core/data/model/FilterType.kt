package nu.veldezo.event_core.data.model

/** How a filter is edited. The ordinal is the filter list's view type. */
enum class FilterType {
    BUTTON,
    DATE_PICKER,
    RANGE_SLIDER,
    SLIDER,
    TEXT_INPUT,
    TEXT_PICKER,
    TOGGLE
}
