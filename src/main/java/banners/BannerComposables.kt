/*
 * Draws the timeline's sponsored banner with Material 3: a full-width, tappable surface holding
 * one label. Banner wraps the content in a composable lambda and then runs that lambda itself with
 * the caller's composer, so the surface and text are emitted into the composition that is running
 * the call.
 */
package banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The timeline's banners, in compiled form (explicit composer and changed flags). */
object BannerComposables {

    /** The sponsored banner, marked as such; a tap runs [onClick] (it opens the sponsor). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Banner(onClick: () -> Any?, composer: Composer, changed: Int) {
        // The body is built first and invoked below with a changed value of 0, so none of its
        // inputs count as unchanged when it runs.
        val body: @Composable () -> Unit = {
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { onClick() },
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = MaterialTheme.shapes.small,
            ) {
                // The label is the surface's only content, and its 12dp padding sits inside the
                // surface's outer padding.
                Text(stringResource(R.string.general_sponsored), modifier = Modifier.padding(12.dp), style = MaterialTheme.typography.labelMedium)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
