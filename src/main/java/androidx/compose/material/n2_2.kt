package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons in compiled form: the tint is a packed color, bit 2 of [defaults] drops the modifier. */
object n2_2 {

    /** An icon drawn from [painter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val m = if ((defaults and 4) != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = { Icon(painter, contentDescription, m, Color(tint.toULong())) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** An icon drawn from the vector [icon]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val m = if ((defaults and 4) != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = { Icon(icon, contentDescription, m, Color(tint.toULong())) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
