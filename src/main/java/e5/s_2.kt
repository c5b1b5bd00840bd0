package e5

import androidx.compose.ui.text.font.FontWeight

/** Compose's font weights under short names, by weight: g 400 (normal) up to j 700 (bold). */
object s_2 {
    @JvmField val g: FontWeight = FontWeight.W400
    @JvmField val h: FontWeight = FontWeight.W500
    @JvmField val i: FontWeight = FontWeight.W600
    @JvmField val j: FontWeight = FontWeight.W700
}
