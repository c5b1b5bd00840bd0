package app.participant

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Participant

/**
 * The participant buttons of the after-race detail screen; [kind] selects the button:
 * 0 the rankings of the participant's race, 1 the profile linked to the participant.
 */
class ParticipantClickListener(
    private val fragment: Fragment,
    private val participant: Participant,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> openDestination(
                fragment,
                R.id.ranking_list,
                bundleOf("raceId" to participant.race_id, "participantId" to participant.id),
            )
            1 -> openDestination(
                fragment,
                R.id.profile,
                bundleOf("profileId" to (participant.profile?.id ?: -1L), "participantId" to participant.id),
            )
            else -> throw IllegalArgumentException("Unknown participant button $kind")
        }
    }
}

/** Opens the graph destination [destinationId] with [args]; a graph without it leaves the screen as it is. */
internal fun openDestination(fragment: Fragment, destinationId: Int, args: android.os.Bundle?) {
    val controller = fragment.findNavController()
    if (controller.graph.findNode(destinationId) != null) {
        controller.navigate(destinationId, args)
    }
}
