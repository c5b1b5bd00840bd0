/*
 * Reacts to two kinds of fragment data, chosen by the kind given at construction. Kind 0 takes a
 * nullable ParticipantPassingInfo and rebuilds the statistics rows of the ParticipantStatsAdapter
 * attached to statsRecycler. Any other kind takes a pair of passings and race state and submits
 * them to the fragment's adapter. Each path casts its input without checking, so a mismatched
 * value throws.
 */
package participant.detail

import androidx.compose.material3.k1_2
import app.tracking.ParticipantPassingInfo
import app.ui.stats.ParticipantStatsAdapter
import callbacks.FragmentCallback
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature
import participant.detail.support.StatsLabels
import app.items.ReplayPassingItem

class DuringFragmentCallback(
    private val fragment: ParticipantDetailDuringFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val stats = value as ParticipantPassingInfo?
                val adapter = fragment.getBinding20().statsRecycler.adapter as? ParticipantStatsAdapter
                if (adapter != null) {
                    val list = buildList {
                        // When stats or participantStats is null, none of the numbered rows are
                        // added, but the rankings step below still runs.
                        if (stats != null) {
                            val s = stats.participantStats
                            if (s != null) {
                                // The distance from start is passed only while the participant is
                                // waiting; otherwise formatDistance gets null.
                                val distance = if (stats.isWaiting) stats.timelineDistanceFromStart else null
                                val context = fragment.requireContext()
                                val waveData = StatsLabels.secondaryStat(s, context)
                                val distance2 = s.formatDistance(context, distance)
                                val string = fragment.getString(R.string.participant_detail_statistics_distance)
                                // Rows carry ids 1, 2 and 3 in display order. Row 2 appears only
                                // when StatsLabels returns a secondary stat.
                                add(ReplayPassingItem(1, distance2, string))
                                if (waveData != null) {
                                    add(ReplayPassingItem(2, waveData.value, waveData.label))
                                }
                                // The `!= true` test treats a missing race or sport as not
                                // multisport, so the expected finish row is shown in that case.
                                if (s.participant.race?.sport?.isMultiSport() != true) {
                                    val time = s.formatExpectedFinishTime()
                                    val string2 = fragment.getString(R.string.participant_detail_statistics_expected_finish_time)
                                    add(ReplayPassingItem(3, time, string2))
                                }
                            }
                        }
                        // Receives the stats, the fragment and the list being built, and is used
                        // only when RANKINGS is enabled.
                        Feature.RANKINGS.applyIfEnabled(k1_2(stats, fragment, this, 14))
                    }
                    adapter.d.b(list, null)
                }
            }
            else -> {
                // Unchecked cast; a value that is not a Pair fails with ClassCastException.
                val pair = value as Pair<List<*>, RaceState>
                val passings = pair.first
                val raceState = pair.second
                // The FragmentCallback is given the same passings list that is being submitted.
                fragment.adapter.submit(passings, raceState, FragmentCallback(13, fragment, passings))
            }
        }
    }
}
