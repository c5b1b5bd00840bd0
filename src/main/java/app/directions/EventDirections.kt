package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Opens the timeline of the event with [eventId]. */
data class EventDirections(val eventId: Long) : NavDirections {

    override val actionId: Int
        get() = R.id.timeline

    override val arguments: Bundle
        get() = Bundle().apply { putLong("event_id", eventId) }
}
