@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textcore

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** Measures the size one line of default text takes in a style. */
object TextSizeMeasurer {
    /** The size of a single line of default text in [style], width in the high 32 bits and height in the low 32. */
    @JvmStatic
    fun measure(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long {
        val size = computeSizeForDefaultText(style, density, fontResolver)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }
}
