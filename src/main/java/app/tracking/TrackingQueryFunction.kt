/*
 * Maps one input value to the next step of the tracking map's data chain, and the constructor kind
 * chooses the transform. The transforms load a race for a selected id, load participants, decide
 * when to show the empty state, and watch a participant's live passings. Others join participants
 * with their latest passing and next loop, or build the pager's item list, and any other kind maps
 * race details through ItemMapper. Kinds 0 and 5 also write to the view model's state as they map.
 */
package app.tracking

import androidx.compose.foundation.text.selection.s1_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.compare.MultiComparator
import dao.LivePassingQuery
import elevation.ElevationProfile
import kotlinx.coroutines.launch
import app.util6.AppExtensionsKt
import livepassing.PassingDetails
import logging.DebugLog
import app.mapping.ItemMapper
import models.Loading
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.global.Feature
import tuple.Quadruple
import kotlin.math.min

class TrackingQueryFunction(val receiver: TrackingMapViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (this.kind) {
        0 -> {
            // Selecting a race clears the current selection, starts loading its passings, empties
            // the map layers and drawable cache and applies the elevation feature, then returns
            // the race lookup; a null id throws at the assertion below.
            val selectedId = it as Long?
            receiver.select(null)
            val eventId = selectedId!!
            receiver.viewModelScope.launch(block = PassingsLoadSuspend(receiver, eventId, 1))
            receiver.layerFlow.value = emptyList()
            receiver.drawableCache.clear()
            Feature.ELEVATION.applyIfEnabled(s1_2(25, receiver, selectedId))
            receiver.raceRepository.getRace(eventId)
        }

        1 -> {
            receiver.participantsRepository.getParticipants(it as Long)
        }

        2 -> {
            val (list, state, isRefreshing) = it as Triple<List<*>?, Any?, Boolean?>
            // Only show the empty state after a short delay, and not while loading
            if (list != null && list.isEmpty() && state !is Loading && isRefreshing == false) {
                AppExtensionsKt.delayed(
                    MutableLiveData(true),
                    receiver.viewModelScope,
                    250L
                )
            } else {
                MutableLiveData(false)
            }
        }

        3 -> {
            val participantId = it as Long
            val dao = receiver.livePassingRepository.dao
            // The returned LiveData runs the query again whenever the live_passing table is
            // invalidated.
            dao.database.invalidationTracker.createLiveData(
                arrayOf("live_passing"),
                LivePassingQuery(participantId, dao, 1)
            )
        }

        4 -> {
            val (participantList, trackingData) = it as Pair<List<Participant>?, TrackingData?>
            val participants: List<Participant> = participantList ?: emptyList()
            val passings: List<LivePassing> = trackingData?.passings ?: emptyList()
            participants.map { participant ->
                // Most recent passing of this participant
                val last: LivePassing? = if (passings.isEmpty()) {
                    null
                } else {
                    // lastOrNull takes the final match in list order, which is the most recent
                    // passing only if passings are ordered oldest first.
                    passings.lastOrNull { passing -> passing.participant.id == participant.id }
                }
                var foundLoop: TimingLoop? = null
                var details: PassingDetails? = null
                if (last != null) {
                    val race = receiver.participantIdLive.value as Race?
                    val loops: List<TimingLoop> = race?.timingLoops ?: emptyList()
                    details = PassingDetails(last)
                    if (loops.isNotEmpty()) {
                        // The loop following the last passed one, capped at the final loop
                        val index = loops.indexOfFirst { loop -> loop.id == last.timingLoop.id } + 1
                        foundLoop = loops[min(index, loops.lastIndex)]
                    }
                }
                ParticipantPassingInfo(
                    participant = participant,
                    lastPassing = details,
                    isWaiting = foundLoop?.isWaiting ?: false,
                    timelineDistanceFromStart = foundLoop?.distance ?: 0.0
                )
            }
        }

        5 -> {
            val (infos, showElevation, elevation, participantPositions) =
                it as Quadruple<List<ParticipantPassingInfo>?, Boolean?, ElevationProfile?, List<*>?>
            val list = ArrayList<ListItem>()
            if (infos != null) {
                // Participant rows come first in comparator order, and the elevation item, if
                // there is one, is appended last.
                for (info in infos.sortedWith(MultiComparator(22))) {
                    list.add(ParticipantItem(info))
                }
            }
            DebugLog.debug("participantPosition = $participantPositions")
            if (showElevation == true && elevation != null) {
                val elevationData = elevation.points
                if (elevationData != null && elevationData.isNotEmpty()) {
                    list.add(
                        ElevationItem(
                            elevationData,
                            participantPositions ?: emptyList()
                        )
                    )
                }
            }
            // routeFlow is set from whether the profile has any points, regardless of
            // showElevation, so it can be true while no elevation item is added.
            var hasElevation = false
            if (elevation != null) {
                val elevationData = elevation.points
                if (elevationData != null && elevationData.isNotEmpty()) {
                    hasElevation = true
                }
            }
            receiver.routeFlow.value = hasElevation
            list
        }

        else -> {
            receiver.raceRepository.getRaceDetails(it as Long).map(ItemMapper(10))
        }
    }
}
