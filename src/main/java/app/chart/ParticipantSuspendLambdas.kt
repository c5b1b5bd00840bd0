package app.chart

import app.jalnorex.JalnoRexViewModel
import app.jalnorex.PoiGroup
import app.preferences.AppPreferences
import kotlin.coroutines.Continuation
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.SelectableItem
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexUiState

/**
 * The form of [ParticipantSuspendLambda] that view models build for themselves: [receiver] is the
 * view model, [kind] picks the combination of two values:
 * - 2: JalnoRexViewModel: (selected groups, race): the race detail sheet's content, the race's points
 *   of interest (as stored for it) in groups of one category each, ordered by their place on the
 *   course; a group that is among the selected ones is marked selected. No race gives no groups.
 */
fun ParticipantSuspendLambda(receiver: Any, completion: Continuation<*>?, kind: Int): suspend (Any?, Any?) -> Any? =
    { first, second ->
        when (kind) {
            2 -> {
                val viewModel = receiver as JalnoRexViewModel
                val selected = (first as List<*>?).orEmpty()
                val race = second as Race?
                JalnoRexUiState.Content(if (race == null) {
                    emptyList<SelectableItem<PoiGroup>>()
                } else {
                    val eventId = race.eventId ?: AppPreferences.selectedEventId() ?: -1L
                    val pois = viewModel.raceRepository.configDao.get(eventId, race.id)?.pois.orEmpty()
                        .sortedBy { it.sortIndex }
                    pois.groupBy { it.category ?: it.name }
                        .map { (name, groupPois) ->
                            PoiGroup(
                                groupPois.firstNotNullOfOrNull { it.icon } ?: Icon.GENERAL_SOCIAL,
                                name,
                                groupPois.map { SelectableItem(it) },
                            )
                        }
                        .map { group -> SelectableItem(group, selected.contains(group)) }
                })
            }
            else -> throw IllegalArgumentException("Unknown combination kind $kind")
        }
    }
