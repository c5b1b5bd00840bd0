/*
 * Turns Text arguments that arrive packed, nullable or zeroed into one call to Material 3's Text
 * on the caller's composer. The private helpers map each zero or null to its default. a and b each
 * wrap that call in a composable lambda and run it: a takes a String and a font weight, b an
 * AnnotatedString with inline content and a layout callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3 text in compiled form. Packed colors and text units of 0, a null alignment, an
 * overflow of 0 and max lines of 0 stand for "not given" and fall back to Material's defaults.
 */
object j3_2 {
    /**
     * Any value other than 0 is taken as Color's packed bits. 0 gives Color.Unspecified, so Text
     * chooses the colour itself.
     */
    private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
    /**
     * 0 gives TextUnit.Unspecified, so fontSize, letterSpacing and lineHeight keep the style's
     * values. Any other Long is used as TextUnit's raw packed bits.
     */
    private fun unit(packed: Long): TextUnit = if (packed == 0L) TextUnit.Unspecified else TextUnit(packed)
    /**
     * Accepts a ready TextAlign or its raw Int. Anything else, null included, yields null.
     */
    private fun align(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is Int -> TextAlign(value)
        else -> null
    }
    /**
     * 0 means clip, so overflow 0 clips; any other Int is wrapped as that TextOverflow.
     */
    private fun overflow(value: Int): TextOverflow = if (value == 0) TextOverflow.Clip else TextOverflow(value)

    /** Text of the plain string [text]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // maxLines 0 means unlimited. softWrap is then forced true and maxLines becomes
        // Int.MAX_VALUE, so softWrap false with maxLines 0 still wraps. minLines 0 becomes 1. The
        // lambda is invoked as Function2 with the caller's composer and changed 0.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = color(color),
                fontSize = unit(fontSize),
                fontWeight = fontWeight,
                letterSpacing = unit(letterSpacing),
                textAlign = align(textAlign),
                lineHeight = unit(lineHeight),
                overflow = overflow(overflow),
                softWrap = if (maxLines == 0) true else softWrap,
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
                minLines = if (minLines == 0) 1 else minLines,
                style = style ?: LocalTextStyle.current
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Text of the annotated string [text]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textAlign: Any?,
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
        defaults: Int
    ) {
        // Uses the same defaults as a. A null inlineContent becomes an empty map and a null
        // onTextLayout a no-op.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = color(color),
                fontSize = unit(fontSize),
                letterSpacing = unit(letterSpacing),
                textAlign = align(textAlign),
                lineHeight = unit(lineHeight),
                overflow = overflow(overflow),
                softWrap = if (maxLines == 0) true else softWrap,
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
                minLines = if (minLines == 0) 1 else minLines,
                inlineContent = inlineContent ?: emptyMap(),
                onTextLayout = onTextLayout ?: {},
                style = style ?: LocalTextStyle.current
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
