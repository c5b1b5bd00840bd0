package nu.veldezo.shared.data.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.squareup.moshi.Json

/**
 * A person's gender. key is the value the API and the database hold. UNKNOWN stays last: the
 * edit screen offers every value but the last one.
 */
enum class Gender(val key: String, @get:JvmName("translatedNameRes") @StringRes val translatedName: Int) {
    @Json(name = "male")
    MALE("male", R.string.gender_male),

    @Json(name = "female")
    FEMALE("female", R.string.gender_female),

    @Json(name = "other")
    OTHER("other", R.string.gender_other),

    @Json(name = "unknown")
    UNKNOWN("unknown", R.string.gender_unknown);

    /** String resource of the gender's name. */
    @StringRes
    fun getTranslatedName(): Int = translatedName

    companion object {
        fun fromKey(key: String?): Gender? = entries.firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
