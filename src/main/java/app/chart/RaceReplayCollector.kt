/*
 * Receives each value emitted by a race replay flow and reacts according to its mode. Mode 0
 * starts loading the selected participants. Mode 1 turns the cursor time and split list into a
 * 1-based position stored in the view model's position state. Any other mode passes participants
 * and graph options to the view model's loading handler. It returns Unit so collection continues,
 * or the suspended marker when the handler suspends.
 */
package app.chart

import androidx.lifecycle.m1_2

import continuations.ContinuationHandle

import flows.ValueCollector

import java.time.Duration

import kotlin.coroutines.intrinsics.CoroutineSingletons

import launching.Launcher

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SplitX
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions

/**
 * Collects values of the race replay flows; [mode] selects which flow it handles.
 */
class RaceReplayCollector(
    @JvmField val viewModel: RaceReplayViewModel,
    @JvmField val mode: Int
) : ValueCollector {
    override fun emit(value: Any?, continuation: ContinuationHandle): Any? {
        return when (this.mode) {
            0 -> {
                val list = value as List<*>
                // An empty list starts no job. Otherwise the ids of the selected entries are
                // passed on, which can be an empty list if none is selected.
                if (!list.isEmpty()) {
                    val ids = list
                        .filter { (it as ParticipantSelection).selection.isSelected }
                        .map { ((it as ParticipantSelection).selection.item as Participant).id }
                    val viewModel = this.viewModel
                    Launcher.launch(m1_2.k(viewModel), null, null, LoadParticipantsJob(ids, viewModel, null), 3)
                }
                Unit
            }

            1 -> {
                val pair = value as Pair<*, *>
                val cursorTime = pair.first as Duration
                val participantSplits = pair.second as List<*>
                if (!participantSplits.isEmpty()) {
                    val viewModel = this.viewModel
                    val isSeeking = viewModel.isSeeking
                    val positionFlow = viewModel._sortedPassingsFlow
                    // While the user is seeking, the position is left as it is.
                    if (!isSeeking) {
                        if (cursorTime != Duration.ZERO) {
                            // Find last participant split at or before cursor time, and use its place
                            val lastParticipantSplit = participantSplits.findLast {
                                val splitTime = (it as SplitX).time
                                splitTime != null && cursorTime >= splitTime
                            } as SplitX?
                            if (lastParticipantSplit != null) {
                                // The position is the index of the last split reached, plus one.
                                // With splits at 10s, 20s and 30s and a cursor at 25s, the split
                                // at 20s matches, so the position is 2.0.
                                val newPosition = participantSplits.indexOf(lastParticipantSplit) + 1.0
                                val current = positionFlow.value as Double?
                                if (current == null || current != newPosition) {
                                    // The state is written only when the value differs from what
                                    // is already stored.
                                    positionFlow.updateState(null, newPosition)
                                }
                            }
                        } else {
                            // A cursor at zero resets the position to 0.0, since no split has been
                            // reached yet.
                            positionFlow.updateState(null, 0.0)
                        }
                    }
                }
                Unit
            }

            else -> {
                val pair = value as Pair<*, *>
                val participants = pair.first as List<*>
                val options = pair.second as RaceReplayLineGraphOptions?
                val result = this.viewModel.loadingHandler.run(continuation, GraphOptionsAction(participants, options, 0))
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) Unit else result
            }
        }
    }
}
