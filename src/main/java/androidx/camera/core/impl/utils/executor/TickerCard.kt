package androidx.camera.core.impl.utils.executor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A ticker card over a map or timetable (see [h_2.e] and [h_2.g]): a bold [title], a [subtitle]
 * and an optional [body]. It closes itself through [onRemove] after [time] milliseconds, or when
 * tapped; a new [time] or text starts the wait again.
 */
@Composable
internal fun TickerCard(
    title: String,
    subtitle: String,
    body: String?,
    time: Long,
    widthFraction: Float,
    onRemove: () -> Unit,
) {
    val remove by rememberUpdatedState(onRemove)
    LaunchedEffect(title, subtitle, body, time) {
        delay(time.coerceAtLeast(0L))
        remove()
    }
    Card(
        modifier = Modifier
            .fillMaxWidth(widthFraction.coerceIn(0f, 1f).takeIf { it > 0f } ?: 1f)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { remove() },
        elevation = 4.dp,
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (subtitle.isNotEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.body2, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            if (!body.isNullOrEmpty()) {
                Text(body, style = MaterialTheme.typography.caption, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
