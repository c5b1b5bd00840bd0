/*
 * Shows a preview of the hub's cheer section. Compiled callers pass the composer and changed flags
 * to c, which casts a composable lambda to a two-argument function and calls it, so the section
 * composes in the caller's composer. The private section lays out a full-width padded column with
 * a title, a gap, and one fixed sample cheer, its bold author above the message.
 */
package ig

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The cheer-messages section of the hub screen as its preview shows it (beside the header preview,
 * AppHelpers.Preview): the section title and one sample cheer, its author above the message.
 */
object l_2 {

    @JvmStatic
    fun c(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { CheerSection() }
        // Only bit 0 of changed, the forced-run flag, is passed on, since the lambda has no
        // parameters whose changes could be reported.
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun CheerSection() {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = stringResource(R.string.cheer_messages),
                style = MaterialTheme.typography.h6,
            )
            // 8 dp separates the title from the sample cheer.
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Alex",
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = "Keep going, you are almost there!",
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
