package app.profile.setup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * From the finished profile setup of a participant to the share-profile screen, with the two
 * values that [ProfileSetupShareProfileArgs] reads back ("isPrivate", "participantId").
 */
data class ParticipantSetupDirections(val isPrivate: Boolean, val participantId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_profileSetupFragment_to_profileSetupShareProfileFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("participantId", participantId)
            putBoolean("isPrivate", isPrivate)
        }
}
