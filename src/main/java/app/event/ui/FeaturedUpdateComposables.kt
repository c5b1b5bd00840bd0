/*
 * Draws a featured update as a square, rounded, tappable card, and adapts that card for rows held
 * by a ComposeCallbackViewHolder. featuredUpdateItem builds the card surface and hands the inner
 * layout to FeaturedUpdateContent, along with a remembered formatter and the current Context.
 * FeaturedItemContent passes the holder's callback straight through, so a tap delivers the
 * featured update to holder.onItemClick.
 */
package app.event.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.format.UpdateFormatter
import nu.veldezo.event_core.data.model.ListUpdate

@Composable
fun featuredUpdateItem(
    update: ListUpdate.Featured,
    onItemClick: (ListUpdate.Featured) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // remember keeps one UpdateFormatter for the whole time this item stays in composition, rather
    // than building a new one on every recomposition.
    val formatter = remember { UpdateFormatter() }

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(horizontal = 16.dp)
            .clickable { onItemClick(update) },
        shape = RoundedCornerShape(14),
        elevation = 0.dp
    ) {
        FeaturedUpdateContent(update, formatter, context)
    }
}

/** A featured update as a row of a list whose [holder] hands its taps on. */
@Composable
fun FeaturedItemContent(update: ListUpdate.Featured, holder: ComposeCallbackViewHolder) =
    featuredUpdateItem(update, holder.onItemClick)
