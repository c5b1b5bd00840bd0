/*
 * Draws a tappable row with an info icon and a bold "Close info" label, both tinted with the
 * caller's accent colour; a tap anywhere on the row, padding included, calls the given callback.
 */
package app.event.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The close-info button's content: an info icon and its label in [accentColor]; a tap calls [onClick]. */
@Composable
fun CloseInfoContent(accentColor: Color, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area covers the 12 by 8 dp padding as well as
    // the icon and label.
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description is given, since the label beside the icon says what the row does.
        Icon(Icons.Filled.Info, contentDescription = null, tint = accentColor)
        Text("Close info", color = accentColor, fontWeight = FontWeight.Bold)
    }
}
