package app.theme

import androidx.compose.ui.graphics.Color

/** The app theme's primary color (colorPrimary), for previews that cannot read the event's own. */
val DefaultPrimary = Color(0xFF1565C0)
