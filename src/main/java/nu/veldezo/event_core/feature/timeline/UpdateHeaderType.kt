package nu.veldezo.event_core.feature.timeline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The section headers of the timeline: event info (shortcuts), updates and partners. [directions]
 * leads to the full list behind a header's "see all"; updates have none.
 */
enum class UpdateHeaderType {
    INFO,
    UPDATES,
    PARTNERS;

    val directions: NavDirections?
        get() = when (this) {
            INFO -> ActionOnlyNavDirections(R.id.action_timeline_to_shortcutListFragment)
            PARTNERS -> ActionOnlyNavDirections(R.id.action_timeline_to_sponsorListBottomSheetFragment)
            UPDATES -> null
        }
}
