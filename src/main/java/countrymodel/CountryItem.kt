package countrymodel

import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.util.Locale

/**
 * A country: its ISO 3166 alpha-2 code (lower case) and its name in the device language.
 */
data class CountryItem(
    val alpha2: String,
    val name: String,
) {
    /** The name as lists and fields show it. */
    val label: String
        get() = name

    fun displayName(): String = name

    /** The name as fields show it, the same as displayName(). */
    val displayName: String
        get() = name

    /** Upper-case ISO code, as the API sends it. */
    val code: String
        get() = alpha2.uppercase(Locale.ROOT)

    /** The country's flag drawable, "flag_<code>", or 0 when the app has none. */
    val flagRes: Int
        get() = runCatching { R.drawable::class.java.getField("flag_" + alpha2.lowercase(Locale.ROOT)).getInt(null) }
            .getOrDefault(0)
}
