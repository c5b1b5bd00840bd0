package nu.veldezo.event_core.data.model

/** The countries of one continent, as ISO codes. */
data class ContinentCountries(
    val continent: String,
    val countries: List<String> = emptyList(),
)
