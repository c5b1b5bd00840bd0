package paragraph

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/**
 * The intrinsic sizes of one paragraph of [text] in [style] (with [spanStyles] and inline
 * [placeholders]), its fonts resolved by [fontFamilyResolver] at [density]: measuring them loads
 * the fonts and fills the layout caches (Compose's ParagraphIntrinsics). A null text
 * measures as empty.
 */
class ParagraphIntrinsics(
    private val text: String?,
    private val style: TextStyle,
    private val spanStyles: List<*>,
    private val placeholders: List<*>,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val density: Density,
) {

    /** Measures the paragraph; returns its width with no line breaks except explicit ones, in pixels. */
    @Suppress("UNCHECKED_CAST")
    fun measure(): Float = androidx.compose.ui.text.ParagraphIntrinsics(
        text = text.orEmpty(),
        style = style,
        annotations = spanStyles as List<AnnotatedString.Range<out AnnotatedString.Annotation>>,
        placeholders = placeholders as List<AnnotatedString.Range<Placeholder>>,
        density = density,
        fontFamilyResolver = fontFamilyResolver,
    ).maxIntrinsicWidth
}
