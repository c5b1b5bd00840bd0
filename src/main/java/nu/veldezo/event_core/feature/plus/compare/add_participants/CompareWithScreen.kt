package nu.veldezo.event_core.feature.plus.compare.add_participants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chart.CompareViewModel
import participantscompare.MenuController

/**
 * Adds participants to the comparison: one row per participant of the race ([sharedViewModel],
 * shared with the other compare screens), each with a box that adds it to or removes it from the
 * compared ones; the compared participant itself stays picked. Each change of the pick loads the
 * compared splits of the picked participants into [viewModel].
 */
@Composable
fun CompareWithScreen(viewModel: MenuController, sharedViewModel: CompareViewModel) {
    val participants by sharedViewModel.filteredParticipants.collectAsState()
    val selectedIds by sharedViewModel.selectedParticipantIds.collectAsState()

    LaunchedEffect(selectedIds) {
        viewModel.compare(sharedViewModel.raceId, selectedIds.toList())
    }

    fun toggle(id: Long) {
        if (id == sharedViewModel.participantId) return
        sharedViewModel.selectedParticipantIds.value =
            if (id in selectedIds) selectedIds - id else selectedIds + id
    }

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(participants, key = { it.participant.id }) { item ->
            val id = item.participant.id
            Row(
                modifier = Modifier.fillMaxWidth().clickable { toggle(id) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = id in selectedIds, onCheckedChange = { toggle(id) })
                Text(text = item.participant.name)
            }
        }
    }
}
