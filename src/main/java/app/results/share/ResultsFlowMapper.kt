/*
 * Converts values from the share screen's upstream flows and passes the results to a downstream
 * collector, acting as the collector between an upstream flow and the flow builder that owns the
 * downstream. With kind 0 it takes a list of per-sport splits and emits a thinned list of table
 * rows, adding an inline header before each sport when there is more than one. With any other kind
 * it unpacks a race, rows, sponsor updates and participant tuple and emits one ShareResultState.
 * The view model feeds the kind-0 output into the second tuple slot for kind 1, so rows must be
 * produced before a state can be built.
 */
package app.results.share

import android.content.Context
import formatting.DurationFormatter
import app.preferences.AppPreferences
import app.sport.displayName
import app.sport.splitsTitle
import app.util.Quadruple
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportSplits
import participant.detail.support.ParticipantDetailsHelper

/**
 * Maps upstream values of the share screen. Kind 0 turns sport splits into table rows, any other
 * kind builds the [ShareResultState] from race, rows, sponsors and participant.
 */
internal class ResultsFlowMapper(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ShareResultViewModel
) : FlowCollector<Any?> {

    /**
     * The type of value depends on kind, and the casts below throw ClassCastException if the wrong
     * kind of value arrives.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SportSplits>
                val context: Context = viewModel.application
                val result: List<Any> = if (list.isEmpty()) {
                    emptyList()
                } else {
                    // Screens shorter than 600 dp use the step tables that skip more splits, so
                    // fewer rows fit on the shared image.
                    val isSmallScreen = context.resources.configuration.screenHeightDp < 600
                    val items: List<Any>
                    if (list.size == 1) {
                        val sportSplits = list.first()
                        // Only every n-th split is shown, depending on the amount of splits
                        val step = if (isSmallScreen) {
                            // Example: a single sport with 12 splits on a small screen gets step
                            // 5, so rows() keeps indices 0, 5, 10 and the last index, 11, giving
                            // four rows.
                            when (sportSplits.splits.size) {
                                in 1..3 -> 1
                                in 4..10 -> 3
                                in 11..20 -> 5
                                else -> 10
                            }
                        } else {
                            // Example: 20 splits on a taller screen fall to the else branch and
                            // get step 5, so the kept indices are 0, 5, 10, 15 and 19.
                            when (sportSplits.splits.size) {
                                in 1..8 -> 1
                                in 8..16 -> 2
                                else -> 5
                            }
                        }
                        items = rows(sportSplits.splits, step, sportSplits.sport)
                    } else {
                        // With several sports, each sport's header is followed by its own thinned
                        // rows, and all of them go into one flat list.
                        val combined = ArrayList<Any>()
                        for (sportSplits in list) {
                            val step = if (isSmallScreen) {
                                when (sportSplits.splits.size) {
                                    in 1..2 -> 1
                                    in 3..5 -> 3
                                    else -> 10
                                }
                            } else {
                                when (sportSplits.splits.size) {
                                    in 1..3 -> 1
                                    in 5..10 -> 3
                                    else -> 5
                                }
                            }
                            val sport = sportSplits.sport
                            val splits = sportSplits.splits
                            // The header text is the sport's display name and its splits title,
                            // joined by one space.
                            combined.add(
                                TimingsTableInlineHeader(
                                    sport.iconRes,
                                    sport.displayName(context) + " " + sportSplits.sport.splitsTitle(context)
                                )
                            )
                            combined.addAll(rows(splits, step, sport))
                        }
                        items = combined
                    }
                    items.toList()
                }
                // An empty input still emits an empty list, so the combining flow downstream gets
                // a value for this slot.
                downstream.emit(result)
            }
            else -> {
                // Slots are read by position: first race, second rows, third sponsor updates,
                // fourth participant.
                val values = value as Quadruple<*, *, *, *>
                val race = values.first as Race?
                @Suppress("UNCHECKED_CAST")
                val rows = values.second as List<Any>
                @Suppress("UNCHECKED_CAST")
                val sponsorUpdates = values.third as List<ListUpdate.Sponsors>
                val participant = values.fourth as Participant?
                val state = if (race == null) {
                    // A missing race or a missing participant each produce the default empty
                    // state, which is also the view model's initial value.
                    ShareResultState()
                } else if (participant == null) {
                    ShareResultState()
                } else {
                    // The helper gets a copy of the participant, and the name falls back to an
                    // empty string when it returns no details.
                    val details = ParticipantDetailsHelper.getDetails(participant.copy(), viewModel.application)
                    // Logos are flattened in update order and then in sponsor order within each
                    // update.
                    val sponsorLogos = sponsorUpdates.flatMap { update -> update.sponsors.map { it.logo } }
                    val name = details?.name ?: ""
                    ShareResultState(rows, sponsorLogos, name, race.sport)
                }
                downstream.emit(state)
            }
        }
    }

    /** Keeps the first, the last and every [step]-th split. */
    private fun rows(splits: List<Split>, step: Int, sport: Sport): List<TimingsTableRow> =
        splits.mapIndexedNotNull { index, split ->
            if (index == 0 || index == splits.lastIndex || index % step == 0) {
                // Any duration with a non-zero hour count, such as 1h05m, sets the flag passed to
                // the formatter, while 59 minutes gives 0 hours and does not set it.
                val longerThanAnHour = split.duration.toHours() != 0L
                TimingsTableRow(
                    split.name,
                    DurationFormatter.format(split.duration, longerThanAnHour, true),
                    split.formatPace(AppPreferences.unitSystem()),
                    sport
                )
            } else {
                // Skipped splits map to null, and mapIndexedNotNull drops them, so the first and
                // last splits always stay.
                null
            }
        }
}
