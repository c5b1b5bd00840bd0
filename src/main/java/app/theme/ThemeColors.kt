package app.theme

import android.content.res.ColorStateList
import selection.EventSelection

/** View colors that follow the selected event's branding. */
object ThemeColors {
    /** The event's accent color (ARGB). */
    @JvmStatic
    fun accentColor(): Int = EventSelection.accentColor()

    /** The color of branded text (ARGB). */
    @JvmStatic
    fun textColor(): Int = EventSelection.textColor()

    /** The accent as a tint for icons and buttons. */
    @JvmStatic
    fun accentTint(): ColorStateList = ColorStateList.valueOf(accentColor())
}
