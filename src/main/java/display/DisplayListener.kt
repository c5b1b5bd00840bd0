package display

import android.view.Display

/** Told when the display (or its refresh rate) changes; null when the display is unknown. */
interface DisplayListener {
    fun updateRefreshRate(display: Display?)
}
