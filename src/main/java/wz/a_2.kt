package wz

import countrydata.CountryCodeUtilsKt
import countrymodel.CountryItem

/**
 * The country data (the list of the world's countries): [a] is the context it was set up with
 * (null before), [b] the countries, and [a] (code) the country with an ISO code.
 */
object a_2 {
    @JvmStatic
    val a: android.content.Context?
        get() = CountryCodeUtilsKt.context

    @JvmStatic
    val b: List<CountryItem>?
        get() = CountryCodeUtilsKt.countries

    /** The country with the ISO code [code] (any case). */
    @JvmStatic
    fun a(code: String): CountryItem = CountryCodeUtilsKt.countryFor(code)
}

