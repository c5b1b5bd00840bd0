/*
 * Lays out the compare-with-favourites list as one full-width column: a top row holding only the
 * close button, then a lazily composed list whose rows come straight from the given participants.
 * No state is kept here, so what shows changes only when the caller passes a new list.
 */
package app.compare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The followed participants that the screen's participant is compared with: a close button that
 * runs [onClose], then one row per participant with a dot in its color, its name and its bib.
 */
@Composable
fun CompareFavouritesList(onClose: () -> Unit, participants: List<ParticipantWithSplits>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Arrangement.End pushes the lone close button to the row's end edge (the right in
        // left-to-right layouts).
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Keying by participant id keeps each row's identity when the list is reordered; lazy
            // list keys must be unique, so two entries with the same id would clash.
            items(participants, key = { it.participant.id }) { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(modifier = Modifier.size(12.dp).background(Color(item.color), CircleShape))
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the name all width left after the dot and spacer, which
                    // keeps the bib at the row's end.
                    Text(item.participant.name, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
                    // A participant with no bib gets no second text, and the name then fills the
                    // rest of the row.
                    item.participant.bib?.let { bib ->
                        Text(bib, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
