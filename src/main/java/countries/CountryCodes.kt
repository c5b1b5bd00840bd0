package countries

import countrydata.CountryCodeUtilsKt

/** Turns stored country codes back into countries. */
object CountryCodes {

    /** The country with the given ISO code; null for an empty code. */
    @JvmStatic
    fun fromCode(code: String?): CountryItem? =
        if (code.isNullOrBlank()) null else CountryCodeUtilsKt.countryFor(code.trim())
}
