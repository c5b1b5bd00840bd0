package nu.veldezo.event_core.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.squareup.moshi.Json

/**
 * Who can read a message sent to a participant: everyone, or only the participant. titleRes and
 * iconRes are the label and icon of the choice in the message screen.
 */
enum class MessageVisibility(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    @Json(name = "public")
    PUBLIC(R.string.profile_qr_public, R.drawable.ic_eye_public_profile),

    @Json(name = "private")
    PRIVATE(R.string.profile_qr_private, R.drawable.ic_eye_private_profile)
}
