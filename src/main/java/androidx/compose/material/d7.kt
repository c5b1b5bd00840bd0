/*
 * Renders Material Text in compiled form from flattened arguments: b takes a plain string, c takes
 * an annotated string with inline content, and a provides a merged text style. Each one builds a
 * composable lambda that tests a bit of defaults for each argument and picks either the caller's
 * value or Material's default. It then calls that lambda through the compiled calling convention
 * with changed flags of zero, and the changed and changed1 parameters are never read.
 */
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Material text in compiled form. The arguments follow Material's Text with the font style and
 * font family left out; [defaults] keeps Material's bit layout (bit 4 font style and bit 6 font
 * family are always defaults), so a set bit means "use the default".
 */
object d7 {

    /** Text of the plain string [text]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Bit i of defaults stands for the parameter at Material's position i; for example,
        // defaults = 4 sets only bit 2, so color becomes Color.Unspecified while fontSize and the
        // rest keep the caller's values.
        fun d(bit: Int) = (defaults and (1 shl bit)) != 0
        // A null modifier, onTextLayout or style falls back to Modifier, a no-op callback or
        // LocalTextStyle.current even when its bit is clear, and decoration or alignment in an
        // unrecognised form becomes null.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                color = TextArgs.color(color, d(2)),
                fontSize = TextArgs.unit(fontSize, d(3)),
                fontWeight = if (d(5)) null else fontWeight,
                letterSpacing = TextArgs.unit(letterSpacing, d(7)),
                textDecoration = if (d(8)) null else TextArgs.decoration(textDecoration),
                textAlign = if (d(9)) null else TextArgs.align(textAlign),
                lineHeight = TextArgs.unit(lineHeight, d(10)),
                overflow = TextArgs.overflow(overflow, d(11)),
                softWrap = if (d(12)) true else softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                onTextLayout = if (d(15) || onTextLayout == null) ({}) else onTextLayout,
                style = if (d(16) || style == null) LocalTextStyle.current else style
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Text of the annotated string [text]; font style, font weight, font family, decoration and
     * alignment are left out, with Material's bit layout kept in [defaults].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Bits 4, 5, 6, 8 and 9 have no parameter here, so bit 15 is inline content and the
        // callback and style move one bit higher than in b, to 16 and 17.
        fun d(bit: Int) = (defaults and (1 shl bit)) != 0
        // A null inlineContent becomes an empty map, which is Material's default.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                color = TextArgs.color(color, d(2)),
                fontSize = TextArgs.unit(fontSize, d(3)),
                letterSpacing = TextArgs.unit(letterSpacing, d(7)),
                lineHeight = TextArgs.unit(lineHeight, d(10)),
                overflow = TextArgs.overflow(overflow, d(11)),
                softWrap = if (d(12)) true else softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                inlineContent = if (d(15) || inlineContent == null) emptyMap() else inlineContent,
                onTextLayout = if (d(16) || onTextLayout == null) ({}) else onTextLayout,
                style = if (d(17) || style == null) LocalTextStyle.current else style
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Provides [style], merged into the current text style, to [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // The untyped content is taken as parameterless composable content and composed inside the
        // provided style.
        val inner = content as @Composable () -> Unit
        // ProvideTextStyle merges style over the current LocalTextStyle, so any field left
        // unspecified in style keeps the surrounding value.
        val body: @Composable () -> Unit = { ProvideTextStyle(style, inner) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
