package theme

import android.content.res.ColorStateList
import selection.EventSelection

/** Colors of the selected event for views that take a color list (tints). */
object Colors {
    /** The event's primary color. */
    @JvmStatic
    fun primary(): ColorStateList = ColorStateList.valueOf(EventSelection.primaryColor())
}
