/*
 * Timer state with display text and stats; it differs from StartedTimerState only in its label.
 */
package app.tracking

import model.ParticipantStats

data class FinishedTimerState(
    val timerText: String,
    val stats: ParticipantStats,
) : TimerState {
    override fun toString(): String = "Finished(timerText=$timerText, stats=$stats)"
}
