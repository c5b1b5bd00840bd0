/*
 * Coroutine body for three long-running collections in the race replay view model, chosen by mode.
 * Mode 0 collects participant selections. Mode 1 combines the replay time with the participants
 * flow and filters for distinct values. Mode 2 combines participants with graph options. Each mode
 * hands its values to a RaceReplayCollector with the same mode number. invoke builds a fresh
 * instance through create and starts it, so the object the caller holds serves only as a factory.
 * invokeSuspend is a two-state machine driven by label.
 */
package app.chart

import androidx.compose.material3.v2_2

import continuations.ContinuationHandle

import app.sharing.FlowSource

import flows.CombineEmitter
import flows.DistinctValueFlow
import flows.FlowOperators
import flows.NullArrayFactory
import flows.ValueFlow

import flowinternal.CombineInternals

import functions.TwoArgFunction

import combining.CombinedFlow

import kotlin.coroutines.intrinsics.CoroutineSingletons

import launching.ScopeHandle

import suspendlambdas.SuspendBlock

/**
 * Coroutine body that collects one of the race replay flows; [mode] selects the flow.
 */
class RaceReplaySuspendLambda(
    @JvmField val viewModel: RaceReplayViewModel,
    completion: ContinuationHandle?,
    @JvmField val mode: Int
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * State of the machine: 0 before the first run, 1 once collection has started and the body can
     * only resume.
     */
    @JvmField
    var label = 0

    /**
     * Each call yields a new instance with label 0 and the same view model. The value argument is
     * ignored, and any mode other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (mode) {
            0 -> RaceReplaySuspendLambda(viewModel, completion, 0)
            1 -> RaceReplaySuspendLambda(viewModel, completion, 1)
            else -> RaceReplaySuspendLambda(viewModel, completion, 2)
        }
    }

    /**
     * Only the continuation is passed on; the scope is handed to create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val scope = p1 as ScopeHandle
        val completion = p2 as ContinuationHandle
        return when (mode) {
            0 -> (create(scope, completion) as RaceReplaySuspendLambda).invokeSuspend(Unit)
            1 -> (create(scope, completion) as RaceReplaySuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as RaceReplaySuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * In every mode, the label 1 branch does no work after resuming and returns Unit, so the body
     * finishes when its collection finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val viewModel = this.viewModel
        var outcome: Any? = Unit
        when (mode) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                // Any label other than 0 or 1 means the body was resumed without being started,
                // and is rejected.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.e_2.z(result)
                } else {
                    com.bumptech.glide.e_2.z(result)
                    val participantSelections = viewModel.participantSelections
                    val collector = RaceReplayCollector(viewModel, 0)
                    // The label is set before collecting, so that a resume after a suspension
                    // takes the label 1 path.
                    this.label = 1
                    // Returning the suspended marker tells the caller that the body paused inside
                    // collect.
                    if (participantSelections.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.e_2.z(result)
                } else {
                    com.bumptech.glide.e_2.z(result)
                    val replayTime = viewModel.replayTime
                    val replayParticipants = viewModel.replayParticipants
                    // The participants flow is built through FlowOperators.from before it is
                    // combined with replayTime.
                    val participantsFlow = FlowOperators.from(FlowSource(1, replayParticipants, viewModel))
                    val transform = CombineTransform(3, null, 0)
                    val combined = CombinedFlow(replayTime, participantsFlow, transform)
                    val equivalence = v2_2(2)
                    // Only react when the combined time and splits actually change
                    val distinct = DistinctValueFlow(combined, equivalence)
                    val collector = RaceReplayCollector(viewModel, 1)
                    this.label = 1
                    if (distinct.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.e_2.z(result)
                } else {
                    com.bumptech.glide.e_2.z(result)
                    val replayParticipants = viewModel.replayParticipants
                    val graphOptions = viewModel.graphOptions
                    val transform = CombineTransform(3, null, 1)
                    val collector = RaceReplayCollector(viewModel, 2)
                    this.label = 1
                    // Participants come first and graph options second; the mode 2 collector reads
                    // pair.first as the participant list.
                    val flows = arrayOf<ValueFlow>(replayParticipants, graphOptions)
                    val emitter = CombineEmitter(transform, null)
                    // Combines the participants and graph options and hands each pair to the collector
                    val combineResult = CombineInternals.combine(this, collector, NullArrayFactory.INSTANCE, emitter, flows)
                    // A result that did not suspend is replaced by Unit, and only the suspended
                    // marker is passed back to the caller.
                    if ((if (combineResult != CoroutineSingletons.COROUTINE_SUSPENDED) outcome else combineResult) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
