/*
 * Timer state pairing display text with stats, printed with a Started label.
 */
package app.tracking

import model.ParticipantStats

data class StartedTimerState(
    val timerText: String,
    val stats: ParticipantStats,
) : TimerState {
    override fun toString(): String = "Started(timerText=$timerText, stats=$stats)"
}
