package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Contents of a profile's QR code: the pin code that opens a private profile and the linked
 * participant's id (-1 for none). Sent as Base64 of its JSON.
 */
data class ProfileQr(
    @Json(name = "pin_code") val pinCode: String?,
    @Json(name = "participant_id") val participantId: Long,
)
