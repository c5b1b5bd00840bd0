/*
 * Shows the race replay's choice of graph measure and its participant legend in Compose, reading
 * both from the fragment's view model. The chosen graph option and the sorted participants are
 * collected as state, so the layout recomposes whenever either emits. A tapped chip writes its
 * option into graphOptionsFlow. The chip marked selected is whichever equals the current value of
 * lineGraphOptionsState, not the one last tapped.
 */
package compare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions

/**
 * The Compose part of the race replay overview: the measure the line graph shows (speed or
 * pace), picked with a chip each, and the compared participants in their map colors, the
 * screen's own participant first.
 */
@Composable
fun RaceReplayContent(fragment: RaceReplayFragment) {
    val viewModel = fragment.viewModel
    // collectAsState starts from the state flow's current value and triggers recomposition on each
    // new value.
    val option by viewModel.lineGraphOptionsState.collectAsState()
    val participants by viewModel.sortedParticipants.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Makes one chip per option, in the enum's declaration order; only one chip shows as
            // selected, provided the current option is one of them.
            RaceReplayLineGraphOptions.values().forEach { choice ->
                FilterChip(
                    selected = choice == option,
                    onClick = { viewModel.graphOptionsFlow.value = choice },
                    label = { Text(text = stringResource(choice.stringRes)) },
                )
            }
        }
        // Makes one row per participant, in the order sortedParticipants gives; an empty list
        // leaves only the chips.
        participants.forEach { item ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // item.color is read as packed ARGB, so 0xFF in the top byte draws a fully opaque
                // 12 dp dot.
                Box(modifier = Modifier.size(12.dp).clip(CircleShape).background(Color(item.color)))
                Text(text = item.participant.name, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
