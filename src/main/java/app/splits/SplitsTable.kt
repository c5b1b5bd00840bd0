package app.splits

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R

private val NAME_WIDTH = 140.dp
private val TIME_WIDTH = 80.dp

/**
 * The splits table of the compare screens: a header with the timing points, then one row per
 * participant (its color dot, name and the time at each point). The table scrolls sideways when
 * the points do not fit. [highlighted] participants get a tinted row; [trailing] draws an optional
 * control at the start of each row (a selection box); a click on a row goes to [onRowClick].
 * With no rows it shows that the comparison is not available.
 */
@Composable
fun SplitsTable(
    state: SplitsState,
    highlighted: (Long) -> Boolean,
    onRowClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
    leading: (@Composable (SplitsState.Row) -> Unit)? = null,
) {
    if (state.rows.isEmpty()) {
        CompareNotAvailable(modifier)
        return
    }
    val scroll = rememberScrollState()
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(NAME_WIDTH))
            Row(modifier = Modifier.horizontalScroll(scroll)) {
                state.names.forEach { name ->
                    Text(
                        name,
                        modifier = Modifier.width(TIME_WIDTH),
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                    )
                }
            }
        }
        state.rows.forEach { row ->
            val tint = if (highlighted(row.participantId)) Color(row.color).copy(alpha = 0.12f) else Color.Transparent
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tint)
                    .clickable { onRowClick(row.participantId) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.width(NAME_WIDTH),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    leading?.invoke(row)
                    Box(Modifier.size(10.dp).background(Color(row.color), CircleShape))
                    Text(row.name, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
                }
                Row(modifier = Modifier.horizontalScroll(scroll)) {
                    row.times.forEach { time ->
                        Text(
                            time,
                            modifier = Modifier.width(TIME_WIDTH),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/** The message shown when there is nothing to compare (no participant with splits). */
@Composable
fun CompareNotAvailable(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.compare_not_available_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.compare_not_available_description), style = MaterialTheme.typography.bodyMedium)
    }
}
