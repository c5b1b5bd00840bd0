package api

import com.squareup.moshi.Json

/** A participant's check-in at the start, as the check-in endpoints send and return it. */
data class CheckIn(
    @Json(name = "participant_id") val participantId: Long,
    @Json(name = "checked_in") val checkedIn: Boolean,
    /** ISO-8601 time of the check-in; null when not checked in. */
    val time: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
