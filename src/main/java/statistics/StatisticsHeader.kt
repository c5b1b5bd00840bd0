/*
 * Shows a timeline header's started and finished counts as evenly spaced, bold columns in one
 * full-width row. The work happens in a composable body that render casts to a plain (Composer,
 * Int) function and calls with the caller's composer, so its composables join the caller's
 * composition. Figure draws one count as a centered column of small title text, in the selected or
 * unselected color that render picks from the selected flag.
 */
package statistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import colors.ColorConstants
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

/** The statistics of the timeline header (participants started and finished), in compiled form. */
object StatisticsHeader {

    /**
     * One column per known figure of [statistics], the number in its sentence ("120 started"). Figures the
     * server did not send are left out. [selected] draws them in the selected color.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier?,
        statistics: TimelineHeaderComponent.Statistics,
        selected: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // The body is called with 0 as its changed flags; render's own changed argument is not
        // passed on to it.
        val body: @Composable () -> Unit = {
            val color = Color((if (selected) ColorConstants.SELECTED else ColorConstants.UNSELECTED).toULong())
            Row(
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // A null count adds no column. With SpaceEvenly, a single count is centered in the
                // row, and with neither count the row is empty but keeps its vertical padding.
                statistics.started?.let { Figure(stringResource(R.string.timeline_participant_started, it.toString()), color) }
                statistics.finished?.let { Figure(stringResource(R.string.timeline_participant_finished, it.toString()), color) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Takes the finished sentence (for example "120 started") and draws it in the color render
     * chose.
     */
    @Composable
    private fun Figure(text: String, color: Color) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = text, color = color, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        }
    }
}
