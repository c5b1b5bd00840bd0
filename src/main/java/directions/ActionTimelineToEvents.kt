package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** From the timeline to the list of events; it takes no arguments. */
class ActionTimelineToEvents : NavDirections {
    override val actionId: Int = R.id.action_timeline_to_eventsListFragment

    override val arguments: Bundle
        get() = Bundle()

    override fun equals(other: Any?): Boolean = other is ActionTimelineToEvents

    override fun hashCode(): Int = actionId

    override fun toString(): String = "ActionTimelineToEvents(actionId=$actionId)"
}
