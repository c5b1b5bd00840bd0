package i00

import android.content.res.ColorStateList
import selection.EventSelection

/** The selected event's text color; see [selection.EventSelection]. */
fun primaryTextColor(): Int = EventSelection.textColor()

/** The selected event's primary color as a tint; see [selection.EventSelection]. */
fun primaryTintList(): ColorStateList = EventSelection.primaryTintList()
