package app.timeline

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** From the timeline to the detail screen of the participant [participantId] of the event [eventId]. */
data class ActionTimelineToParticipant(val participantId: Long, val eventId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_participantDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("participantId", participantId)
            putLong("eventId", eventId)
        }
}
