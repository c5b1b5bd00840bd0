package app.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle

/** One face of a bundled font family: its font resource, weight and style (0 upright, 1 italic). */
class FontEntry(@JvmField val resId: Int, @JvmField val weight: Weight, @JvmField val style: Int) {
    /** The face as a Compose font. */
    val font: Font
        get() = Font(resId, weight.fontWeight, FontStyle(style))
}
