package measure

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Work run on a background executor ([kind] 1): measures the intrinsics of [text] in [style]
 * (with the inline [placeholders]) ahead of layout, so the fonts are loaded and the paragraph
 * caches filled before the text is laid out on the main thread.
 */
class BackgroundMeasureTask(
    private val style: TextStyle,
    private val layoutDirection: LayoutDirection,
    private val placeholders: List<*>,
    private val text: AnnotatedString,
    private val density: Density,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> MultiParagraphIntrinsics(
                annotatedString = text,
                style = resolveDefaults(style, layoutDirection),
                placeholders = placeholders as List<AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>,
                density = density,
                fontFamilyResolver = fontFamilyResolver,
            ).maxIntrinsicWidth
            else -> throw IllegalArgumentException("No background task of kind $kind")
        }
    }
}
