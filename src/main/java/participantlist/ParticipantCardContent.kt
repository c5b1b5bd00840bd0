/*
 * Draws one participant card from values fixed at construction: a header row with the optional
 * rank, the name over an event and race line, and the start number; a row with the race time,
 * position text and distance; and, during the race or once finished, a progress bar. The three
 * Long colors become Compose colors first, then the layout runs through composeIn in the composer
 * the caller passes, so each call draws from the same fields.
 */
package participantlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * The inside of a participant card: name and start number, event and race, the race time, the
 * progress through the race and, when shown, the position and distance. Colors are packed
 * Compose color values.
 */
class ParticipantCardContent(
    val isFinished: Boolean,
    val progress: Float,
    val color: Long,
    val rank: Int,
    val accentColor: Long,
    val raceName: String?,
    val avatarUrl: String?,
    val bibNumber: String?,
    val fullName: String,
    val raceTime: String,
    val raceState: RaceState,
    val participant: Participant,
    val position: Any?,
    val backgroundColor: Long,
    val isSelected: Boolean,
    val distanceText: String?,
    val showPosition: Boolean,
    val eventName: String?,
    val positionText: String?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Each Long is reused bit for bit as a Color's packed value, so it must come from
        // Color.value and not be a plain ARGB int.
        val background = Color(backgroundColor.toULong())
        val accent = Color(accentColor.toULong())
        val barColor = Color(color.toULong())
        composeIn(composer) {
            // A selected card swaps its background for the accent at 12% alpha instead of layering
            // over it.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(if (isSelected) accent.copy(alpha = 0.12f) else background)
                    .padding(16.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The rank shows only with showPosition and a rank above zero, so a rank of 0
                    // hides it.
                    if (showPosition && rank > 0) {
                        Text("$rank", color = accent, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                        Spacer(Modifier.width(12.dp))
                    }
                    // Taking the leftover width here pushes the start number to the right edge and
                    // lets a long name end in an ellipsis.
                    Column(Modifier.weight(1f)) {
                        Text(fullName, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // Missing parts drop out: event "City Run" with no race gives "City Run",
                        // and with neither the line is left out.
                        val subtitle = listOfNotNull(eventName, raceName).joinToString(" · ")
                        if (subtitle.isNotEmpty()) {
                            Text(subtitle, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                    if (!bibNumber.isNullOrBlank()) {
                        Text("#$bibNumber", fontSize = 13.sp)
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(raceTime, fontWeight = if (isFinished) FontWeight.Bold else FontWeight.Normal)
                    if (showPosition && !positionText.isNullOrBlank()) {
                        Spacer(Modifier.width(12.dp))
                        Text(positionText, fontSize = 13.sp)
                    }
                    if (!distanceText.isNullOrBlank()) {
                        Spacer(Modifier.width(12.dp))
                        Text(distanceText, fontSize = 13.sp)
                    }
                }
                // A finished card always shows a full bar; otherwise the value is clamped, so 1.3
                // draws as 1 and -0.2 as 0.
                if (raceState == RaceState.DURING || isFinished) {
                    Spacer(Modifier.height(8.dp))
                    LinearProgressIndicator(
                        progress = if (isFinished) 1f else progress.coerceIn(0f, 1f),
                        modifier = Modifier.fillMaxWidth(),
                        color = barColor,
                    )
                }
            }
        }
    }
}
