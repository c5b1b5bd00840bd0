/*
 * Forwards to Material 3's Icon, with a painter in a and an ImageVector in b. Both resolve the
 * modifier and tint the same way, then run the call on the caller's composer.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Material 3 icons in compiled form: packed tint (0 means the current content color), bit 2 of [defaults] drops the modifier. */
object m0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Bit value 4 of defaults, or a null modifier, gives plain Modifier. For example, defaults
        // 4 drops even a given modifier.
        val m = if ((defaults and 4) != 0 || modifier == null) Modifier else modifier
        // Tint 0 reads LocalContentColor inside the lambda, so the colour comes from the
        // composition the icon joins.
        val content: @Composable () -> Unit = {
            Icon(painter, contentDescription, m, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val m = if ((defaults and 4) != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = {
            Icon(icon, contentDescription, m, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
