package nu.veldezo.event_core.data.model

/**
 * The events overview: events per category (today, upcoming, finished) and counts per sport and
 * per country. The events overview table keeps one row.
 */
data class EventsOverview(
    val id: Int = 0,
    val sports: List<SportCount> = emptyList(),
    val today: EventCategoryCollection,
    val upcoming: EventCategoryCollection,
    val finished: EventCategoryCollection,
    val countries: List<CountryCount> = emptyList(),
)
