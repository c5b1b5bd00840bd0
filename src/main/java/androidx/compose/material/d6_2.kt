package androidx.compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** Material's text field defaults ([a] is the object itself), with the colors in compiled form. */
object d6_2 {
    @JvmField
    val a: d6_2 = this

    /**
     * The colors of a text field: Material's default text field colors with the packed colors
     * given in their place. The parameters are the first six of Material's text field colors (text,
     * disabled text, background, cursor, error cursor, focused indicator); a set bit of
     * [defaults] (bit i for parameter i) keeps Material's default for that one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        textColor: Long,
        disabledTextColor: Long,
        backgroundColor: Long,
        cursorColor: Long,
        errorCursorColor: Long,
        focusedIndicatorColor: Long,
        composer: Composer,
        defaults: Int,
    ): k1_2 {
        val given = longArrayOf(textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedIndicatorColor)
        val body: @Composable () -> TextFieldColors = {
            GivenColors(TextFieldDefaults.textFieldColors(), given, defaults)
        }
        return k1_2((body as (Composer, Int) -> TextFieldColors).invoke(composer, 0))
    }

    /** [base] with the colors of [given] whose bit in [defaults] is clear. */
    private class GivenColors(
        private val base: TextFieldColors,
        private val given: LongArray,
        private val defaults: Int,
    ) : TextFieldColors {

        private fun has(index: Int) = (defaults and (1 shl index)) == 0

        @Composable
        private fun color(index: Int): State<Color> = rememberUpdatedState(Color(given[index].toULong()))

        @Composable
        override fun textColor(enabled: Boolean): State<Color> = when {
            enabled && has(0) -> color(0)
            !enabled && has(1) -> color(1)
            else -> base.textColor(enabled)
        }

        @Composable
        override fun backgroundColor(enabled: Boolean): State<Color> =
            if (has(2)) color(2) else base.backgroundColor(enabled)

        @Composable
        override fun placeholderColor(enabled: Boolean): State<Color> = base.placeholderColor(enabled)

        @Composable
        override fun labelColor(enabled: Boolean, error: Boolean, interactionSource: InteractionSource): State<Color> =
            base.labelColor(enabled, error, interactionSource)

        @Composable
        @Deprecated("Use the overload with an interaction source")
        override fun leadingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
            @Suppress("DEPRECATION") base.leadingIconColor(enabled, isError)

        @Composable
        @Deprecated("Use the overload with an interaction source")
        override fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
            @Suppress("DEPRECATION") base.trailingIconColor(enabled, isError)

        @Composable
        override fun indicatorColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
            val focused = interactionSource.collectIsFocusedAsState().value
            return if (enabled && !isError && focused && has(5)) color(5) else base.indicatorColor(enabled, isError, interactionSource)
        }

        @Composable
        override fun cursorColor(isError: Boolean): State<Color> = when {
            !isError && has(3) -> color(3)
            isError && has(4) -> color(4)
            else -> base.cursorColor(isError)
        }
    }
}
