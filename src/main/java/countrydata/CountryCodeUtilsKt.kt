package countrydata

import android.content.Context
import countrymodel.CountryItem
import java.util.Locale

/**
 * The list of the world's countries, built once from the platform's ISO country codes with names
 * in the device language. [init] must run (with the application context) before [countries] is
 * read; until then both properties are null.
 */
object CountryCodeUtilsKt {

    /** Code of the entry that stands for "no country"; lists shown to the user leave it out. */
    const val UNKNOWN_CODE = "xx"

    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    var countries: List<CountryItem>? = null
        private set

    /** Builds the list on the first call; later calls keep it. */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (this.context != null) return
        this.context = context.applicationContext ?: context
        countries = Locale.getISOCountries().map { code -> itemOf(code) }
    }

    /** The country with the given ISO code (any case), from the list when it is built. */
    @JvmStatic
    fun countryFor(code: String): CountryItem =
        countries?.firstOrNull { it.alpha2.equals(code, ignoreCase = true) } ?: itemOf(code)

    private fun itemOf(code: String): CountryItem =
        CountryItem(alpha2 = code.lowercase(Locale.ROOT), name = Locale("", code).displayCountry)
}
