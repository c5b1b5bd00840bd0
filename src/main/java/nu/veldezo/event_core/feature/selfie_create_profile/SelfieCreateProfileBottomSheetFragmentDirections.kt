package nu.veldezo.event_core.feature.selfie_create_profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The navigation actions of [SelfieCreateProfileBottomSheetFragment], as the navigation tools write them. */
class SelfieCreateProfileBottomSheetFragmentDirections private constructor() {

    /** Opens the profile screen to create a new profile for the selfie feature of the event [event]. */
    data class ActionNewSelfieProfile(val event: Long) : NavDirections {
        override val actionId: Int get() = R.id.action_new_selfie_profile

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("eventInfo", event)
                putBoolean("createProfile", true)
            }
    }

    companion object {
        @JvmStatic
        fun actionNewSelfieProfile(event: Long): NavDirections = ActionNewSelfieProfile(event)
    }
}
