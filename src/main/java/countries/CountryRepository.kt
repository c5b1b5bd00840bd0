package countries

import app.dao.ApiResult
import nu.veldezo.event_core.data.model.ContinentCountries

/** Where the country picker finds the countries of a continent. */
interface CountryRepository {
    /** The country groups of [continent] (its countries as ISO codes). */
    suspend fun getCountries(continent: String): ApiResult<List<ContinentCountries>>
}
