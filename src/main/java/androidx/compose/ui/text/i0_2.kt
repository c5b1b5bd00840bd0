package androidx.compose.ui.text

import androidx.compose.ui.unit.LayoutDirection

/** Text helpers in compiled form. */
object i0_2 {
    /** [style] with every attribute left unspecified filled with its default for [direction]. */
    @JvmStatic
    fun h(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    /** The text range from [start] to [end]. */
    @JvmStatic
    fun b(start: Int, end: Int): TextRange = TextRange(start, end)
}
