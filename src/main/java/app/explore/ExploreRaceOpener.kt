package app.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Opens the timetable of the race [raceId] from the explore tab. */
data class ExploreRaceOpener(val raceId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.timetableFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("raceId", raceId) }
}
