/*
 * Builds two tappable timeline entries, a full-width row and a card. Each writes its composable
 * body as a lambda, casts it to the compiled signature and calls it with the caller's composer and
 * a changed value of 0; the caller's changed flags are not passed on.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The timeline's action entries, in compiled form (explicit composer and changed flags). */
object ActionComposables {

    /** The "send a message" row: its text and an arrow; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionRow(onClick: () -> Any?, composer: Composer, changed: Int) {
        // The cast works because a compiled composable lambda takes the composer and changed flags
        // as extra arguments.
        val body: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the text the width left over, which pushes the arrow to the
                // row's end.
                Text(stringResource(R.string.timeline_send_message), modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                // With a null description, screen readers skip the arrow.
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The card that invites to unlock the race analysis; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionCard(onClick: () -> Any?, composer: Composer, changed: Int) {
        // The card's own onClick makes the whole card the tap target; the value that onClick
        // returns is dropped.
        val body: @Composable () -> Unit = {
            Card(onClick = { onClick() }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(stringResource(R.string.timeline_unlock_plus), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
