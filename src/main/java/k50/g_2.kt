package k50

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The row of a lazy list for item `index` of [items], shown as of [time] (the moment the list
 * was made, under the item's text); a click hands the item to [onClick].
 */
fun g_2(
    items: List<*>,
    time: ZonedDateTime,
    onClick: (Any?) -> Any?,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(text = item.toString())
        Text(
            text = time.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
