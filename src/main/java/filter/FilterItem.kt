package filter

import nu.veldezo.event_core.data.model.FilterOption

/** One row of a filter screen: the filter [option] with its current [value] (null: not set). */
data class FilterItem(
    val option: FilterOption,
    val value: String?,
) {
    /** The filter option, under the name the button dispatch reads. */
    val filter: FilterOption
        get() = option
}
