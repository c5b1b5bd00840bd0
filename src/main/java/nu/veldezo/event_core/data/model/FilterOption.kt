package nu.veldezo.event_core.data.model

/**
 * One filter of a filter screen. key names the filter in the filter state; name is its title;
 * options are the choices of a picker, min and max the range of a slider; position orders the
 * filters. A button filter shows subtitle and opens screenType.
 */
data class FilterOption(
    val key: String,
    val name: String? = null,
    val placeholder: String? = null,
    val type: FilterType,
    val options: List<TextOption>? = null,
    val min: Double? = null,
    val max: Double? = null,
    val position: Int = 0,
    val subtitle: String? = null,
    val screenType: FilterScreenType? = null,
) {
    /** The filter's key, the same as key. */
    val id: String
        get() = key

    val title: String?
        get() = name
}
