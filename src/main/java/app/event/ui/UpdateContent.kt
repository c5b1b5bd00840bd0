package app.event.ui

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.format.UpdateFormatter
import coil.load
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * The inside of a featured update's square card: its image fills the card and the title, the
 * start of its text and how long ago it was posted sit at the bottom. Without an image the text
 * fills the card.
 */
@Composable
fun FeaturedUpdateContent(update: ListUpdate.Featured, formatter: UpdateFormatter, context: Context) {
    val date = formatter.formatDate(context, update.date)
    Box(Modifier.fillMaxSize()) {
        val imageUrl = update.imageUrl
        if (!imageUrl.isNullOrBlank()) {
            UpdateImage(imageUrl, Modifier.fillMaxSize())
        }
        Column(
            Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val onImage = !imageUrl.isNullOrBlank()
            val textColor = if (onImage) Color.White else Color.Unspecified
            Text(update.title, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold, color = textColor, maxLines = 3, overflow = TextOverflow.Ellipsis)
            update.text?.takeIf { it.isNotBlank() }?.let {
                Text(it, style = MaterialTheme.typography.body2, color = textColor, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            date?.let { Text(it, style = MaterialTheme.typography.caption, color = textColor) }
        }
    }
}

/**
 * The inside of a general update's card: the title, the start of its text and how long ago it
 * was posted, next to its image when it has one.
 */
@Composable
fun GeneralUpdateContent(update: ListUpdate.General, formatter: UpdateFormatter, context: Context) {
    val date = formatter.formatDate(context, update.date)
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(update.title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold, maxLines = 3, overflow = TextOverflow.Ellipsis)
            update.text?.takeIf { it.isNotBlank() }?.let {
                Text(it, style = MaterialTheme.typography.body2, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
            date?.let { Text(it, style = MaterialTheme.typography.caption) }
        }
        val imageUrl = update.imageUrl
        if (!imageUrl.isNullOrBlank()) {
            UpdateImage(imageUrl, Modifier.width(96.dp).fillMaxHeight())
        }
    }
}

@Composable
private fun UpdateImage(url: String, modifier: Modifier) {
    AndroidView(
        factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        update = { it.load(url) },
        modifier = modifier,
    )
}
