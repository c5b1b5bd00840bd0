package nl.darkbyte.country_data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import countrydata.CountryCodeUtilsKt
import countrymodel.CountryItem

/** Reads and writes a country by its ISO 3166 alpha-2 code, as the API holds it ("NL"). */
class CountryAdapter {
    @ToJson
    fun toJson(country: CountryItem?): String? = country?.code

    @FromJson
    fun fromJson(value: String?): CountryItem? =
        value?.trim()?.takeIf { it.isNotEmpty() }?.let { CountryCodeUtilsKt.countryFor(it) }
}
