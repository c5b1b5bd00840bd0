package app.timetable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * The timetable of [race]: one row per visible timing loop, in course order, with its distance and
 * the time the race is expected there. The expected time is the start plus the distance at the
 * race's average speed (km/h); without a start or a speed the time stays empty.
 */
@Composable
fun RaceTimetable(race: Race) {
    val loops = race.timingLoops.filter { !it.hidden }.sortedBy { it.distance }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (loop in loops) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = loop.name ?: loop.type.name.lowercase(Locale.getDefault()), style = MaterialTheme.typography.bodyLarge)
                Text(text = String.format(Locale.getDefault(), "%.1f km", loop.distance), style = MaterialTheme.typography.bodyMedium)
                Text(text = expectedTime(race, loop), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** The expected passing time at [loop] as a short local time, or "" when it cannot be worked out. */
internal fun expectedTime(race: Race, loop: TimingLoop): String {
    val start: ZonedDateTime = race.startTime ?: return ""
    if (loop.distance > 0.0 && race.averageSpeed <= 0.0) return ""
    val seconds = if (loop.distance > 0.0) (loop.distance / race.averageSpeed * 3600.0).toLong() else 0L
    return start.plusSeconds(seconds).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
}
