/*
 * Draws the head of the timetable screen from the view model's race LiveData and shows nothing
 * until a race is loaded.
 */
package app.elevation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ui.observeLiveData

/** The head of a race's timetable: the race's name, date and place, once the race is loaded. */
@Composable
fun TimetableHeader(viewModel: TimetableViewModel) {
    val race by observeLiveData(viewModel.race)
    // Returns before drawing anything while the race is null, so the head takes no space until the
    // race is loaded.
    val current = race ?: return
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // The race's name stands in when it has no title.
        Text(current.title ?: current.name, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        current.date?.let {
            // Medium date with short time in the device locale, drawn only when the race has a
            // date.
            Text(it.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)), style = MaterialTheme.typography.body2)
        }
        current.location?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.body2) }
    }
}
