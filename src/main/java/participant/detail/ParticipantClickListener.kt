package participant.detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.participant.openDestination
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Participant

/**
 * The participant buttons of the during-race detail screen; [kind] selects the button: 0 the
 * rankings of the participant's race, 1 the participant on the live tracking map.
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
                R.id.tracking,
                bundleOf("raceId" to participant.race_id, "participantId" to participant.id),
            )
            else -> throw IllegalArgumentException("Unknown participant button $kind")
        }
    }
}
