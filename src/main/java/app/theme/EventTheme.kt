package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The event theme's material colors (theme.AppTheme sets the event's primary color on them). */
object EventTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colors
}
