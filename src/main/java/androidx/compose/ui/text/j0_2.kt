@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** Compose's span style (a run of text styling inside an annotated string). */
typealias j0_2 = SpanStyle

/**
 * A span style in compiled form: colors and text units packed in longs, boxed value classes as
 * Any?; each set bit of [mask] (bit n for the n-th argument) keeps that attribute unspecified.
 */
fun j0_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int
): SpanStyle {
    fun keep(bit: Int) = (mask and (1 shl bit)) != 0
    return SpanStyle(
        color = if (keep(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (keep(1)) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (keep(2)) null else fontWeight,
        fontStyle = if (keep(3)) null else TextStyleCopies.fontStyle(fontStyle),
        fontSynthesis = if (keep(4)) null else TextStyleCopies.fontSynthesis(fontSynthesis),
        fontFamily = if (keep(5)) null else fontFamily,
        fontFeatureSettings = if (keep(6)) null else fontFeatureSettings,
        letterSpacing = if (keep(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        baselineShift = if (keep(8)) null else baselineShift as BaselineShift?,
        textGeometricTransform = if (keep(9)) null else textGeometricTransform,
        localeList = if (keep(10)) null else localeList,
        background = if (keep(11)) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (keep(12)) null else textDecoration,
        shadow = if (keep(13)) null else shadow
    )
}
