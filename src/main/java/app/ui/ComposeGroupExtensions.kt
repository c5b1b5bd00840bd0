package app.ui

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextStyleCopies
import androidx.compose.ui.text.font.FontWeight

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

// Material typography styles by letter (a h1 ... g subtitle1, h subtitle2, i body1, j body2 ... m overline).
internal val Typography.c: TextStyle get() = h3
internal val Typography.d: TextStyle get() = h4
internal val Typography.g: TextStyle get() = subtitle1
internal val Typography.i: TextStyle get() = body1
internal val Typography.j: TextStyle get() = body2

/** Material's onSurface color, packed (dividers and outlines are drawn from it). */
internal fun Colors.d(): Long = onSurface.value.toLong()

/** Material's onBackground color, packed (text on the screen background). */
internal fun Colors.e(): Long = onBackground.value.toLong()

/** [style] with the attributes whose mask bit is clear replaced (see TextStyleCopies.copy). */
internal fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?,
    letterSpacing: Long, lineHeight: Long, textAlign: Any?, textDecoration: Any?, mask: Int
): TextStyle = TextStyleCopies.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, mask)
