package app.explore

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import formatting.DurationFormatter
import nu.veldezo.event_core.feature.explore.ExploreFragment

/** Clicks of the explore screen; kind 1, the following button once used, opens the participants the user follows. */
class ExploreClickListener(private val fragment: ExploreFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> DurationFormatter.navigateSafe(fragment.navController, ActionOnlyNavDirections(R.id.findParticipantsFragment))
        }
    }
}
