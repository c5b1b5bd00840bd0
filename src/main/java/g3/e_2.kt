package g3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw blocks chosen by [kind], each with its [captured] value:
 * - 9: fills the drawn area with the packed color [captured] (the text selection handle color).
 */
class e_2(@JvmField val captured: Any?, @JvmField val kind: Int) : xv.k_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        9 -> {
            (p1 as DrawScope).drawRect(Color((captured as Long).toULong()))
            Unit
        }
        else -> throw IllegalStateException("No draw block of kind $kind")
    }
}
