package app.chart

import java.time.Duration
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing
import ordering.KindComparator
import participants.ParticipantSplitEntry
import participants.ParticipantSplitsRow
import participants.ReplayParticipant
import app.replay.ReplayPassingsData

/**
 * Suspending transforms that combine replay inputs, selected by [kind]:
 *
 *  0    — the latest passing of each participant up to the given time, paired with the race distance
 *  1    — the [ReplayPassingsData] of a race
 *  else — the split at the given number for each chosen participant
 */
class ReplayDataSuspendLambda(val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * Generic element types are not checked by these casts, so a wrong list content fails only
     * when its elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> {
            val graphData = first as List<ReplayParticipant>
            val seconds = second as Duration
            val race = third as Race?

            Pair(
                graphData.map { data ->
                    data.splits
                        .sortedWith(KindComparator(7))
                        .lastOrNull { it.time <= seconds }
                }.filterNotNull(),
                race?.distance ?: 1.0,
            )
        }

        1 -> {
            val race = first as Race?
            val basePassings = second as List<ReplayPassing>
            val seconds = third as Duration?

            ReplayPassingsData(race = race, passings = basePassings, timestamp = seconds!!)
        }

        else -> {
            val splitData = first as List<ParticipantSplitsRow>
            val splitNumber = second as Double?
            val candidateIds = third as Set<Long>

            if (splitNumber != null) {
                // Split numbers start at 1 and fractions are cut, so 1.0 gives index 0 and 2.7
                // gives 1. A row without that split still appears, with a null split.
                val index = (splitNumber - 1.0).toInt()
                splitData.filter { it.participant.id in candidateIds }.map { row ->
                    ParticipantSplitEntry(row.participant, row.position, row.splits.getOrNull(index))
                }
            } else {
                // Without a chosen split number, no entries are produced.
                emptyList<ParticipantSplitEntry>()
            }
        }
    }
}
