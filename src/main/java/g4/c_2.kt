package g4

import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's painter (androidx.compose.ui.graphics.painter.Painter) as compiled code reaches it:
 * [`$stable`] is the stability flag its compiler wrote, which callers fold into changed flags.
 */
object c_2 {
    private val painterStable: Int = Painter::class.java.getField("\$stable").getInt(null)

    val `$stable`: Int
        get() = painterStable
}
