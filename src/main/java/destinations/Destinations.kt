package destinations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.io.Serializable

/** Opens the timetable of the stage [id] (and its part [subId], -1 for none) of a notification. */
data class DetailDirections(val id: Long, val subId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.timetableFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("id", id)
            putLong("subId", subId)
        }
}

/** Opens the fan hub of the participant [id] on [tab]. */
data class FanhubDirections(val id: Long, val tab: Serializable) : NavDirections {
    override val actionId: Int
        get() = R.id.mibenix

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("participantId", id)
            putSerializable("selectedTab", tab)
        }
}

/** Opens the events list; [flag] tells it whether it opens as a top level screen. */
data class FlagDirections(val flag: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.eventsListFragment

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("flag", flag) }
}

/** Opens the events overview. */
class SimpleDirections : NavDirections {
    override val actionId: Int
        get() = R.id.events_overview

    override val arguments: Bundle
        get() = Bundle()

    override fun equals(other: Any?): Boolean = other is SimpleDirections

    override fun hashCode(): Int = actionId
}

/** Opens the event's timeline once the route is done; [completed] says it was finished. */
data class EventCompletion(val completed: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.timeline

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("completed", completed) }
}

/** Opens the timeline of the event [eventId]. */
typealias EventDirections = app.directions.EventDirections
