package directions

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The global actions of the main navigation graph, as the Safe Args plugin writes them. */
class MainNavGraphDirections private constructor() {
    private data class ActionHomeFragment(val eventId: Long) : NavDirections {
        override val actionId: Int = R.id.timeline

        override val arguments: Bundle
            get() = Bundle().apply { putLong("event_id", eventId) }
    }

    private data class ActionWeatherForecast(val day: String, val isNow: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_weather_forecast

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("day", day)
                putBoolean("isNow", isNow)
            }
    }

    companion object {
        /** The timeline of the event [eventId]. */
        fun actionHomeFragment(eventId: Long): NavDirections = ActionHomeFragment(eventId)

        fun actionGlobalLiveTracking(): NavDirections = ActionOnlyNavDirections(R.id.action_global_live_tracking)

        fun actionGlobalRankingList(): NavDirections = ActionOnlyNavDirections(R.id.action_global_ranking_list)

        fun actionGlobalSelfie(): NavDirections = ActionOnlyNavDirections(R.id.action_global_selfie)

        /** The weather forecast sheet for [day] (an ISO date-time); [isNow] asks for the current hour. */
        fun actionWeatherForecast(day: String, isNow: Boolean = false): NavDirections = ActionWeatherForecast(day, isNow)

        /** The sheet that connects a start number to the user's profile. */
        fun actionConnectStartNumberFragment(): NavDirections = ActionOnlyNavDirections(R.id.connectStartNumberFragment)
    }
}
