package date

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date header above a day of the timeline, in compiled form. */
object DateHeader {

    /**
     * The day of [dateTime] in the device's locale (for example "Saturday, 14 June 2025"); a tap
     * runs [onClick]. [highlighted] shows the day in bold (the day the event takes place).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(dateTime: ZonedDateTime, highlighted: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(
                text = dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)),
                modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
