package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The role a user takes at an event. nameRes is the label shown in the settings.
 */
enum class ProfileRole(val value: String, val nameRes: Int) {
    @Json(name = "participant")
    PARTICIPANT("participant", R.string.profile_role_participant),

    @Json(name = "supporter")
    SUPPORTER("supporter", R.string.profile_role_supporter),

    @Json(name = "volunteer")
    VOLUNTEER("volunteer", R.string.profile_role_volunteer);

    companion object {
        fun fromValue(value: String?): ProfileRole? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }
    }
}
