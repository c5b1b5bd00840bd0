package app.theme

import androidx.compose.ui.graphics.Color
import selection.EventSelection

/** Compose colors that follow the selected event's branding, packed. */
object AppColors {
    /** The event's primary color. */
    @JvmStatic
    val primary: Long
        get() = Color(EventSelection.primaryColor()).value.toLong()
}
