package app.timeline

import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import functions.Supplier2
import navigation.safeNavigate
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The buttons of the timeline header, chosen by [kind]: 8 opens the participant search (to follow
 * participants live), 9 the user's profile. Both navigate from [fragment]'s timeline.
 */
class TimelineFragmentAction(private val fragment: TimelineFragment, private val kind: Int) : Supplier2 {

    override fun invoke(): Any? {
        val action = when (kind) {
            8 -> R.id.action_timeline_to_findParticipantsFragment
            9 -> R.id.action_timeline_to_profile
            else -> throw IllegalArgumentException("no timeline action of kind $kind")
        }
        safeNavigate(action, fragment.findNavController())
        return Unit
    }
}
