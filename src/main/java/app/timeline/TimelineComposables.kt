package app.timeline

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Pieces of the timeline screen, in compiled form (explicit composer and changed flags). */
object TimelineComposables {

    /** The timeline's call to check the race info: a full-width button that runs [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TimelineContent(modifier: Modifier?, onClick: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            OutlinedButton(
                onClick = { onClick() },
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
            ) {
                Text(stringResource(R.string.check_your_race_info))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
