package theme

import android.content.res.ColorStateList
import app.theme.TracxColors
import selection.EventSelection

/**
 * The app colors a composable reads from the theme ([AppTheme.localColors]); colors are packed
 * Compose color values.
 */
class AppColors(val colors: TracxColors) {

    /** The accent color. */
    val accent: Long get() = colors.colorAccent

    val textPrimary: Long get() = colors.textPrimary

    val textSecondary: Long get() = colors.textSecondary

    val background: Long get() = colors.windowBackground

    companion object {
        /** Tint of progress indicators and brand elements: the selected event's primary color. */
        @JvmStatic
        fun brush(): ColorStateList = EventSelection.colorStateList()
    }
}
