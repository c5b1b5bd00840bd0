package textcore

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The inputs of the last default-text measurement and its result, kept across compositions so
 * the text field's minimum size is measured again only when an input changes.
 */
class TextSizeCache {
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontResolver: FontFamily.Resolver? = null
    var style: TextStyle? = null
    var typeface: Any? = null

    /** Width in the high 32 bits, height in the low 32. */
    var minSize: Long = 0L
}
