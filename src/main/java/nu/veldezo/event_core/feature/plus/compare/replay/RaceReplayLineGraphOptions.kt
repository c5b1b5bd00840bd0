/*
 * Lists the two line-graph choices, Speed and Pace, each paired with the string resource for its
 * label.
 */
package nu.veldezo.event_core.feature.plus.compare.replay

import androidx.annotation.StringRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R

enum class RaceReplayLineGraphOptions(@StringRes val stringRes: Int) {
    Speed(R.string.unit_speed_km),
    Pace(R.string.participant_detail_statistics_pace)
}
