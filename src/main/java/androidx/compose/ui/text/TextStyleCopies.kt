@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Text style and span style building in the compiled form: colors and text units packed in
 * longs, boxed value classes as Any?, and a mask whose set bits mean "keep the default".
 */
object TextStyleCopies {

    private fun color(packed: Long, useDefault: Boolean): Color =
        if (useDefault) Color.Unspecified else Color(packed.toULong())

    private fun unit(packed: Long, useDefault: Boolean): TextUnit =
        if (useDefault) TextUnit.Unspecified else TextUnit(packed)

    /** A font style from its boxed form or its int value. */
    @JvmStatic
    fun fontStyle(value: Any?): FontStyle? = when (value) {
        is FontStyle -> value
        is Int -> FontStyle(value)
        else -> null
    }

    /** A font synthesis from its boxed form or its int value. */
    @JvmStatic
    fun fontSynthesis(value: Any?): FontSynthesis? = when (value) {
        is FontSynthesis -> value
        is Int -> FontSynthesis(value)
        else -> null
    }

    /** The int value of [synthesis]. */
    @JvmStatic
    fun synthesisValue(synthesis: FontSynthesis): Int = synthesis.value

    /**
     * [style] with the color (mask bit 0), font size (1), font weight (2), font style (3),
     * font family (6), letter spacing (8), line height (18), text align (16) and decoration (13)
     * replaced where their mask bit is clear.
     */
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        lineHeight: Long,
        textAlign: Any?,
        textDecoration: Any?,
        mask: Int
    ): TextStyle {
        fun keep(bit: Int) = (mask and (1 shl bit)) != 0
        return style.copy(
            color = if (keep(0)) style.color else color(color, false),
            fontSize = if (keep(1)) style.fontSize else unit(fontSize, false),
            fontWeight = if (keep(2)) style.fontWeight else fontWeight,
            fontStyle = if (keep(3)) style.fontStyle else fontStyle(fontStyle),
            fontFamily = if (keep(6)) style.fontFamily else fontFamily as FontFamily?,
            letterSpacing = if (keep(8)) style.letterSpacing else unit(letterSpacing, false),
            textDecoration = if (keep(13)) style.textDecoration else textDecoration as TextDecoration?,
            textAlign = if (keep(16)) style.textAlign else ((textAlign as? TextAlign) ?: TextAlign.Unspecified),
            lineHeight = if (keep(18)) style.lineHeight else unit(lineHeight, false)
        )
    }
}
