package startup

import androidx.lifecycle.ViewModel
import palette.ColorPalette

/**
 * Holds the color palette of a screen that draws participants (chart or map legend), so each
 * participant keeps its color while the screen lives, also across configuration changes.
 */
class PaletteViewModel(val colorPalette: ColorPalette) : ViewModel() {

    /** The color of participant [participantId]. */
    fun colorFor(participantId: Long): Int = colorPalette.colorFor(participantId)

    /** Hands the colors out afresh, for example when the set of participants is replaced. */
    fun reset() {
        colorPalette.reset()
    }

    override fun onCleared() {
        colorPalette.reset()
    }
}
