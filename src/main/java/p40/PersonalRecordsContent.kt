package p40

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tracking.ActionLambda
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.settings.editprofile.personalrecords.PersonalRecordsFragment

/**
 * The content of the personal-records screen (edit profile > my personal records), set on the
 * fragment's ComposeView: a bar with the back button, which goes back through the fragment's
 * action (ActionLambda's PersonalRecordsFragment branch), the screen title and the records area.
 * [kind] is the lambda's case as the fragment creates it (0: the screen).
 */
class PersonalRecordsContent(
    val fragment: PersonalRecordsFragment,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Screen() }
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun Screen() {
        // Case 29 is outside ActionLambda's other cases: it is the personal-records back action.
        val onBack = ActionLambda(fragment, BACK_CASE)
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.abc_action_bar_up_description))
                }
                Text(TITLE, style = MaterialTheme.typography.titleLarge)
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(EMPTY_TEXT, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    private companion object {
        const val BACK_CASE = 29
        const val TITLE = "Personal records"
        const val EMPTY_TEXT = "Your personal records appear here once you have finished a race."
    }
}
