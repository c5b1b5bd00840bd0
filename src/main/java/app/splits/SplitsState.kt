package app.splits

import android.content.Context
import android.text.format.DateUtils
import app.compare.ParticipantSplitsUiState

/**
 * The splits table of the splits comparison: the timing points as columns ([names], in the order
 * of the participant with the most splits) and one row per participant with its race time at each
 * point.
 */
data class SplitsState(
    val names: List<String> = emptyList(),
    val rows: List<Row> = emptyList(),
) {

    /** One participant's line: [times] has one entry per column, "-" where it has no time. */
    data class Row(
        val participantId: Long,
        val name: String,
        val color: Int,
        val times: List<String>,
    )

    companion object {
        /** The time shown where a participant has not passed a timing point. */
        const val NO_TIME = "-"

        /** The table of [state]'s rows ([context] is the app's; the table needs no resources). */
        fun from(@Suppress("UNUSED_PARAMETER") context: Context, state: ParticipantSplitsUiState): SplitsState {
            val longest = state.rows.maxByOrNull { it.splits.size }
            val names = longest?.splits?.mapIndexed { index, split -> split.name ?: (index + 1).toString() }.orEmpty()
            val rows = state.rows.map { row ->
                val times = names.indices.map { index ->
                    row.splits.getOrNull(index)?.time?.let { DateUtils.formatElapsedTime(it.seconds) } ?: NO_TIME
                }
                Row(row.participant.id, row.participant.displayName(), row.color, times)
            }
            return SplitsState(names, rows)
        }
    }
}
