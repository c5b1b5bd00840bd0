@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textalign

import androidx.compose.ui.text.style.TextAlign

/** Compose's text alignment. */
typealias TextAlignment = TextAlign

/** The alignment with the int value [value] (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
fun TextAlignment(value: Int, unused: Unit = Unit): TextAlign = TextAlign(value)
