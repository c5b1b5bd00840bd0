package app.countries

import countrydata.CountryCodeUtilsKt
import countrymodel.CountryItem

/** The country whose ISO code is [code], named in the device language. */
fun countryOf(code: String): CountryItem = CountryCodeUtilsKt.countryFor(code)
