/*
 * Draws a general update as a full-width rounded card that passes the update to onItemClick when
 * tapped. The inner layout is delegated to GeneralUpdateContent, which receives a remembered
 * UpdateFormatter and the current Context.
 */
package app.event.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
fun generalUpdateItem(
    update: ListUpdate.General,
    onItemClick: (ListUpdate.General) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val formatter = remember { UpdateFormatter() }

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp)
            .clickable { onItemClick(update) },
        shape = RoundedCornerShape(14),
        elevation = 0.dp
    ) {
        GeneralUpdateContent(update, formatter, context)
    }
}
