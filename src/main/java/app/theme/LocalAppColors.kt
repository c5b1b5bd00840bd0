package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The colors of the surrounding app theme as the message screens read them: the material colors
 * that the app theme (theme.ThemeContent) provides, whose primary follows the selected event.
 */
object LocalAppColors {
    val current: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors
}
