/*
 * Builds the selfie prompt as a composable lambda and runs it straight away with the caller's
 * composer, passing 0 as its changed flags. The lambda draws a full-width card in the theme's
 * secondary container colour, with the tips as a title and a button below it.
 */
package prompts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The timeline's prompts, in compiled form (explicit composer and changed flags). */
object PromptComposables {

    /** The selfie prompt: its tips and a button that runs [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Prompt(onClick: () -> Any?, composer: Composer, changed: Int) {
        // The compose compiler gives composable lambdas a (Composer, Int) form, which is why the
        // cast at the end can call this one directly.
        val body: @Composable () -> Unit = {
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.secondaryContainer,
                shape = MaterialTheme.shapes.medium,
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.timeline_selfie_tips), style = MaterialTheme.typography.titleMedium)
                    // The wrapper drops whatever onClick returns, because TextButton takes a
                    // callback that returns Unit.
                    TextButton(onClick = { onClick() }) {
                        Text(stringResource(R.string.app_shortcut_take_a_selfie))
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
