package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Painters of the app's resources, in compiled form (explicit composer). */
object Painters {
    /** The painter of the drawable [id] (painterResource). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun load(composer: Composer, id: Int): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        return (body as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
