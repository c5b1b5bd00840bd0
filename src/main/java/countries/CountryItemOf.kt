package countries

import countrydata.CountryCodeUtilsKt

/** The country whose ISO code this string is. */
val String.countryItem: CountryItem
    get() = CountryCodeUtilsKt.countryFor(this)
