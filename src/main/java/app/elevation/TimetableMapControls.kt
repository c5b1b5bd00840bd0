/*
 * Draws the row of follow buttons and the elevation and refresh actions under the timetable map.
 * It reads the participants, the followed id and the elevation flag from NotificationHelper, and
 * each tap calls back into it. A tap changes the view model's state, and that changed state then
 * moves the bold button or flips the elevation label.
 */
package app.elevation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import ui.observeLiveData

/**
 * The controls under the timetable's map: which participant the map follows (or the whole race),
 * showing the elevation profile, and refreshing the participants.
 */
@Composable
fun TimetableMapControls(viewModel: NotificationHelper) {
    val participants by observeLiveData(viewModel.participants)
    val followedId by viewModel.followedId.collectAsState()
    val elevationShown by viewModel.elevationShown.collectAsState()

    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This button is bold while followedId is null, and tapping it calls follow(null) to
            // go back to following the whole race.
            FollowButton(stringResource(R.string.timetable_whole_race), followedId == null) { viewModel.follow(null) }
            // Until the participants load, orEmpty leaves only the whole-race button. The row
            // scrolls sideways when the buttons are wider than the screen.
            for (participant in participants.orEmpty()) {
                FollowButton(participant.fullName, followedId == participant.id) { viewModel.follow(participant.id) }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { viewModel.toggleElevation() }) {
                // The label names the action a tap will take: hide while the profile is shown,
                // show otherwise.
                Text(stringResource(if (elevationShown) R.string.timetable_hide_elevation else R.string.timetable_show_elevation))
            }
            TextButton(onClick = { viewModel.refresh() }) {
                Text(stringResource(R.string.timetable_refresh))
            }
        }
    }
}

@Composable
private fun FollowButton(label: String, selected: Boolean, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        // Bold weight is the only thing that marks the selected button.
        Text(label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}
