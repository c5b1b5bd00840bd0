/*
 * Builds the NavDirections for each navigation action leaving the global profile screen. The two
 * event actions are data classes that carry the event id, which arguments puts in a fresh Bundle
 * under "eventId". The other actions carry no arguments and use ActionOnlyNavDirections. The outer
 * class is never instantiated; callers use the companion's functions.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The navigation actions of [GlobalProfileFragment], as the navigation tools write them. */
class GlobalProfileFragmentDirections private constructor() {

    /** Opens the timeline of the upcoming event [eventId]. */
    data class NextEvent(val eventId: Long) : NavDirections {
        override val actionId: Int get() = R.id.nextEvent

        /**
         * Built anew on each read. For example, eventId = 42 gives a bundle holding "eventId" →
         * 42L.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putLong("eventId", eventId) }
    }

    /** Opens the live tracking of the event [eventId]. */
    data class EventTracking(val eventId: Long) : NavDirections {
        override val actionId: Int get() = R.id.eventTracking

        override val arguments: Bundle
            get() = Bundle().apply { putLong("eventId", eventId) }
    }

    companion object {
        @JvmStatic
        fun nextEvent(eventId: Long): NavDirections = NextEvent(eventId)

        @JvmStatic
        fun eventTracking(eventId: Long): NavDirections = EventTracking(eventId)

        @JvmStatic
        fun editProfile(): NavDirections = ActionOnlyNavDirections(R.id.editProfile)

        @JvmStatic
        fun topUpMoneyDialog(): NavDirections = ActionOnlyNavDirections(R.id.topUpMoneyDialog)

        @JvmStatic
        fun registerBankDialog(): NavDirections = ActionOnlyNavDirections(R.id.registerBankDialog)

        @JvmStatic
        fun withdrawMoneyDialog(): NavDirections = ActionOnlyNavDirections(R.id.withdrawMoneyDialog)

        @JvmStatic
        fun walletOverview(): NavDirections = ActionOnlyNavDirections(R.id.walletOverview)

        @JvmStatic
        fun registerWalletDialog(): NavDirections = ActionOnlyNavDirections(R.id.registerWalletDialog)
    }
}
