package x1

/**
 * One-argument callbacks chosen by [kind]:
 * - 18: a draw step that draws only the content (a border too thin or a size too small to draw).
 * - 20: a row click that does nothing (the sample participant row of the ranking preview).
 */
class h1_2(@JvmField val kind: Int) : xv.k_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        18 -> {
            (p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope).drawContent()
            Unit
        }
        20 -> Unit
        else -> throw IllegalStateException("No callback of kind $kind")
    }
}
