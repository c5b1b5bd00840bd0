/*
 * Builds the whole about screen as one composable with no state of its own: the only input is the
 * back callback, the top bar is padded below the system status bar, and the page body is left
 * empty.
 */
package t40

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import theme.EventCoreTheme

/**
 * The fan hub's about screen (MibenixAboutFragment): under the app theme, a top bar with the fan
 * hub's name whose back arrow calls [onBackPressed].
 */
@Composable
fun MibenixAboutContent(onBackPressed: () -> Unit) {
    EventCoreTheme {
        // The content lambda is empty, so the screen shows only the top bar over the scaffold's
        // background.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.mibenix)) },
                    modifier = Modifier.statusBarsPadding(),
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            // A null content description marks the arrow as decorative; the click
                            // comes from the surrounding IconButton, which calls onBackPressed.
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { }
    }
}
