/*
 * Navigation directions to a participant's detail sheet, carrying the participant id as a long
 * argument.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Opens the detail sheet of the participant [participantId]. */
data class ParticipantIdAction(val participantId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_participantDetailFragment

    /**
     * Each read builds a new Bundle under the key "participantId".
     */
    override val arguments: Bundle
        get() = Bundle().apply { putLong("participantId", participantId) }
}
