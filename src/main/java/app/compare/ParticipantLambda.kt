/*
 * Implements a one-argument function that holds an optional participant and runs the operation
 * picked by kind on its argument. Kind 0 and every other unlisted kind compare ids, while the
 * other kinds update a profile button, test a marker, pair list items with a race state, or set a
 * view's visibility.
 */
package app.compare

import android.widget.TextView
import app.map.ParticipantItemsState
import app.map.ParticipantMarker
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

public class ParticipantLambda(
    @JvmField public val participant: Participant?,
    @JvmField public val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // A null captured participant matches nothing rather than throwing.
            0 -> {
                val other = p1 as Participant
                participant != null && other.id == participant.id
            }
            1 -> {
                val button = p1 as EventProfileStateButton
                button.setProfileState(participant)
                button.setLoading(false)
                Unit
            }
            // Needs a non-null participant; kind 4 needs one too, and a null one throws
            // NullPointerException there.
            2 -> (p1 as ParticipantMarker).participantId == participant!!.id
            3 -> {
                val state = p1 as ParticipantItemsState?
                val items = state?.items ?: emptyList<Any?>()
                // Without a participant or state, the race state defaults to BEFORE. A null items
                // state gives an empty list.
                val raceState = participant?.state?.raceState ?: RaceState.BEFORE
                Pair(items, raceState)
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so a hidden participant's text view is
            // removed from layout.
            4 -> {
                (p1 as TextView).visibility = if (participant!!.isHidden) 8 else 0
                Unit
            }
            else -> {
                val other = p1 as Participant
                participant != null && other.id == participant.id
            }
        }
    }
}
