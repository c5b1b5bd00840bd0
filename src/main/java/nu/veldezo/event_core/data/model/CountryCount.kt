package nu.veldezo.event_core.data.model

/** Number of events in a country (ISO code) in the events overview. */
data class CountryCount(
    @JvmField val country: String,
    @JvmField val count: Int,
)
