@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fonts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Builds Compose text styles from Java, which cannot call TextStyle's constructor (its text units
 * and colours are value classes). The app's weights and font tables are turned into Compose ones.
 */
object TextStyles {

    /**
     * A text style of the given colour, size, weight, family, letter spacing, alignment and line
     * height. [defaults] marks the arguments to leave at TextStyle's own defaults, one bit per
     * TextStyle parameter in its declaration order (color 0, fontSize 1, fontWeight 2,
     * fontFamily 5, letterSpacing 7, textAlign 15, lineHeight 17); a set bit keeps the default.
     */
    @JvmStatic
    @JvmName("of")
    fun of(
        color: Color,
        fontSize: TextUnit,
        fontWeight: Weight?,
        fontFamily: FontFamilyList?,
        letterSpacing: TextUnit,
        textAlign: Int,
        lineHeight: TextUnit,
        defaults: Int,
    ): TextStyle {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) color else Color.Unspecified,
            fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight?.fontWeight else null,
            fontFamily = if (given(5)) fontFamily?.fontFamily else null,
            letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
            textAlign = if (given(15)) TextAlign(textAlign) else TextAlign.Unspecified,
            lineHeight = if (given(17)) lineHeight else TextUnit.Unspecified,
        )
    }
}
