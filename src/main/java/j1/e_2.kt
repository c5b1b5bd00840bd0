package j1

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The prompt item of the participant screen's cheer list (the list item between the "this is me"
 * and "send a cheer" buttons): one line inviting the user to write a cheer message.
 */
object e_2 {

    @JvmStatic
    fun d(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { CheerPrompt() }
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun CheerPrompt() {
        Text(
            text = stringResource(R.string.send_cheer_message_placeholder),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.body2,
        )
    }
}
