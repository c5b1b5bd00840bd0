package app.ui

import androidx.lifecycle.ViewModelProvider
import app.compare3.ReplayState
import app.compare2.CompareToTracxFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment

// Members of the compare screen that LambdaDispatcher reads under the names it was written with.

/**
 * The colors that the compared participants are drawn in: [ownColor] for the screen's own
 * participant, [participantColors] (by participant id) for the others.
 */
data class CompareColors(
    val ownColor: Int,
    val participantColors: LinkedHashMap<Long, Int>,
)

/** What the compare screen draws with: the participants' [colors]. */
data class CompareState(val colors: CompareColors)

/** The participant that the compare screen is opened for. */
data class ComparedParticipant(val id: Long)

/** The color a participant without one of its own is drawn in (opaque black). */
private const val FALLBACK_COLOR = -16777216

/** The replay selection shared by the activity's compare screens (the screen's activity view model). */
private val CompareToTracxFragment.sharedReplayState: ReplayState
    get() = ViewModelProvider(requireActivity())[ReplayState::class.java]

/** The screen's own participant, from its navigation arguments. */
internal val CompareToTracxFragment.participantState: StateFlow<ComparedParticipant>
    get() = MutableStateFlow(ComparedParticipant(CompareToTracxFragmentArgs.fromBundle(requireArguments()).participantId))

/**
 * The colors of the compared participants as the replay offers them: each offered participant's
 * color by its id, and the own participant's color (the fallback when the replay does not offer it).
 */
internal val CompareToTracxFragment.compareState: StateFlow<CompareState>
    get() {
        val offered = sharedReplayState.markers.participants
        val colors = LinkedHashMap<Long, Int>()
        offered.forEach { colors[it.participant.id] = it.color }
        val ownId = participantState.value.id
        return MutableStateFlow(CompareState(CompareColors(colors[ownId] ?: FALLBACK_COLOR, colors)))
    }
