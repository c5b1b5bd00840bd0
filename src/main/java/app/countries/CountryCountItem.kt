package app.countries

import nu.veldezo.event_core.data.model.CountryCount

/**
 * A country with its number of events in the country filter list; [id] is the country code, so
 * rows of the same country match.
 */
data class CountryCountItem(
    @JvmField val id: String,
    @JvmField val count: Int,
    @JvmField val selected: Boolean = false,
) {
    constructor(countryCount: CountryCount, selected: Boolean) : this(countryCount.country, countryCount.count, selected)
}
