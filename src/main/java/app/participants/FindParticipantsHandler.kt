/*
 * Receives values from the fragment's observers and applies each one according to caseIndex. 0
 * toggles the swipe-refresh spinner, and 1 opens a participant. 2 submits the race list with a
 * placeholder race in front, and 3 submits participants along with whether more pages exist. 4
 * reloads data on a profile change, and any other index stores the chosen race's id as the
 * selected one. The return value is always Unit.
 */
package app.participants

import app.collections.ListWrapper
import app.common.CommitCallback
import app.items.RaceListItem
import formatting.DurationFormatter
import app.navigation.e0_2
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.RaceStats
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import java.time.ZonedDateTime

class FindParticipantsHandler(
    val fragment: FindParticipantsFragment,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        with(fragment) {
            when (caseIndex) {
                0 -> {
                    // A non-Boolean arg throws ClassCastException here.
                    val refreshing = arg as Boolean
                    binding.swipeRefresh.setRefreshing(refreshing)
                }

                1 -> {
                    // Any arg that is not a Participant is ignored silently.
                    if (arg is Participant) {
                        DurationFormatter.openParticipant(
                            args.value as e0_2,
                            arg.id
                        )
                    }
                }

                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val view_ = arg as List<RaceListItem>
                    val adapter = participantsAdapter
                    val commitCallback = CommitCallback(20, view_, this)
                    val items = buildList {
                        // Placeholder race (id -1) goes first, selected when no other item is
                        val noneSelected = !view_.any { it.isSelected }
                        // The id of -1 matches the initial selectedRaceId in
                        // FindParticipantsViewModel, so the placeholder stands for no race being
                        // chosen.
                        val race = Race(
                            -1L,
                            "",
                            ZonedDateTime.now(),
                            0.0,
                            RaceState.BEFORE,
                            Sport.UNKNOWN,
                            RaceStartType.GUNTIME,
                            RaceStats(),
                            ListWrapper(emptyList())
                        )
                        add(RaceListItem(race, noneSelected))
                        addAll(view_)
                    }
                    // Hands the built list and the callback to the adapter's d.b.
                    adapter.d.b(items, commitCallback)
                }

                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    val view_ = arg as List<Participant>
                    val pagination = viewModel.pagination
                    with(searchAdapter) {
                        submitParticipants(
                            view_,
                            pagination?.links?.next != null
                        )
                    }
                }

                4 -> {
                    // The cast only checks the type; the profile's contents are not used before
                    // the reload.
                    arg as Profile
                    viewModel.reload()
                }

                else -> {
                    val race = arg as Race
                    viewModel.selectedRaceId.n(null, race.id)
                }
            }
        }
        return Unit
    }
}
