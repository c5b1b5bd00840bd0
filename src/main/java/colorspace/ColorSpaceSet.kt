package colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** The color spaces the app's color animations use. */
object ColorSpaceSet {
    /** Colors are mixed in Oklab, where a straight blend looks even to the eye. */
    @JvmField
    val mixing: ColorSpace = ColorSpaces.Oklab
}
