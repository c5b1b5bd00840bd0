package d4

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** The fill draw style; [b] is Compose's Fill. */
object f_2 {
    @JvmField
    val b: DrawStyle = Fill
}
