package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.squareup.moshi.Json

/**
 * What a button in the timeline header opens. Actions without directions open the button's URL.
 */
enum class ButtonAction {
    @Json(name = "selfie")
    SELFIE,

    @Json(name = "live_tracking")
    LIVE_TRACKING,

    @Json(name = "rankings")
    RANKINGS,

    @Json(name = "registration")
    REGISTRATION;

    /** Where the app navigates for this action, null for a link. */
    val directions: NavDirections?
        get() = when (this) {
            SELFIE -> ActionOnlyNavDirections(R.id.action_global_selfie)
            LIVE_TRACKING -> ActionOnlyNavDirections(R.id.tracking)
            RANKINGS -> ActionOnlyNavDirections(R.id.rankings)
            REGISTRATION -> null
        }
}
