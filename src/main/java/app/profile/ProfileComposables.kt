package app.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Profile pieces of the timeline, in compiled form (explicit composer and changed flags). */
object ProfileComposables {

    /** The invitation to create a profile: a full-width button that runs [onCreateProfile]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProfileContent(modifier: Modifier?, onCreateProfile: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onCreateProfile() },
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
            ) {
                Text(stringResource(R.string.general_create_profile))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
