/*
 * Reads the selected event from EventSelection's live data on each composition, maps its race
 * state to a string resource, and draws that label as a rounded pill filled with the event's
 * primary color and written in its on-primary color.
 */
package timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import ui.observeLiveData
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timeline.TimelineViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.RaceState
import selection.EventSelection

/**
 * A pill on the timeline header that tells where the selected event stands: upcoming, live or
 * finished, in the event's primary color. Nothing is shown while no event is selected.
 */
@Composable
fun RaceStatusPill(viewModel: TimelineViewModel) {
    val event by observeLiveData(EventSelection.currentEvent)
    // Also draws nothing when an event is selected but its state is null.
    val state = event?.state ?: return
    // DURING and AFTER are the only states with their own labels; any other state gets the
    // upcoming label.
    val label = when (state) {
        RaceState.DURING -> R.string.general_live_tracking
        RaceState.AFTER -> R.string.events_overview_header_finished
        else -> R.string.events_overview_header_upcoming
    }
    val primary = Color(EventSelection.primaryColor())
    val onPrimary = Color(EventSelection.onPrimaryColor)
    // The background comes before the padding, so the colored pill covers the padding;
    // RoundedCornerShape(50) is a percentage, which makes the ends fully round.
    Text(
        text = stringResource(label),
        color = onPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier
            .background(primary, RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 4.dp),
    )
}
