/*
 * Builds the alert card's content and runs it through the compiled composable calling convention:
 * a row padded by 16 dp holds a 24 dp icon, a 12 dp gap and a column with the title over the
 * subtitle, all centered vertically.
 */
package androidx.compose.material

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The content of an alert card in compiled form (composer and changed flags in): the drawable
 * [icon] beside the [title] over the [subtitle].
 */
class a7_2(
    @JvmField val icon: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda is cast to its compiled form (composer and changed flags) and called with
        // only bit 0 of changed passed on; the other change bits are dropped.
        val content: @Composable () -> Unit = {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so it is treated as decorative and only the
                // two texts describe the card.
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, style = MaterialTheme.typography.subtitle1)
                    Text(subtitle, style = MaterialTheme.typography.body2)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
