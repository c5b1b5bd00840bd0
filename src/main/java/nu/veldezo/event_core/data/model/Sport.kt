package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.squareup.moshi.Json

/**
 * Sport of an event or race. key is the value the API uses; UNKNOWN is the fallback for any other
 * value (see the enum adapter with default in the injection setup).
 */
enum class Sport(
    val key: String,
    @StringRes val nameRes: Int,
    @get:JvmName("iconRes") @DrawableRes val iconRes: Int,
    private val colorHex: Long,
) {
    @Json(name = "running")
    RUNNING("running", R.string.sport_running, R.drawable.ic_running, 0xFFE8542A),

    @Json(name = "cycling")
    CYCLING("cycling", R.string.sport_cycling, R.drawable.ic_cycling, 0xFF2A8CE8),

    @Json(name = "walking")
    WALKING("walking", R.string.sport_walking, R.drawable.ic_walking, 0xFF37B26C),

    @Json(name = "swimming")
    SWIMMING("swimming", R.string.sport_swimming, R.drawable.ic_swimming, 0xFF1FB5C9),

    @Json(name = "triathlon")
    TRIATHLON("triathlon", R.string.sport_triathlon, R.drawable.ic_triathlon, 0xFF8E44AD),

    @Json(name = "multisport")
    MULTISPORT("multisport", R.string.sport_multisport, R.drawable.ic_triathlon, 0xFF8E44AD),

    @Json(name = "unknown")
    UNKNOWN("unknown", R.string.sport_unknown, R.drawable.ic_running, 0xFF9E9E9E);

    @DrawableRes
    fun getIconRes(): Int = iconRes

    /** The sport's accent colour as an ARGB int. */
    @Suppress("UNUSED_PARAMETER")
    fun getColor(context: Context): Int = colorHex.toInt()

    /** Races of a multi-sport kind are made of several legs with their own splits. */
    fun isMultiSport(): Boolean = this == TRIATHLON || this == MULTISPORT

    companion object {
        fun fromKey(key: String?): Sport = entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}
