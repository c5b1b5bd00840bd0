package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.squareup.moshi.Json

/**
 * What a button in the timeline header opens: [directions] is where the app navigates for the
 * action, null for a link. Actions without directions open the button's URL.
 */
enum class ButtonAction(val directions: NavDirections?) {
    @Json(name = "selfie")
    SELFIE(ActionOnlyNavDirections(R.id.action_global_selfie)),

    @Json(name = "live_tracking")
    LIVE_TRACKING(ActionOnlyNavDirections(R.id.tracking)),

    @Json(name = "rankings")
    RANKINGS(ActionOnlyNavDirections(R.id.rankings)),

    @Json(name = "registration")
    REGISTRATION(null),
}
