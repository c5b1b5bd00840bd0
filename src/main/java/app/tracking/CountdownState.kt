/*
 * Timer state that carries only a duration, printed as Countdown(duration=...).
 */
package app.tracking

import java.time.Duration

data class CountdownState(
    val duration: Duration,
) : TimerState {
    override fun toString(): String = "Countdown(duration=$duration)"
}
