package chartline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import chartcomponent.AxisLine
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.shape.Shape

/** Remembered line components of axes. */
object AxisLines {
    /** A line of [fill], [thickness] dp thick and of [shape], remembered at [composer]'s position. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLine(fill: Fill, thickness: Float, shape: Shape, flags: Int, composer: Composer, changed: Int, defaults: Int): AxisLine {
        val remember: @Composable () -> AxisLine = {
            rememberLineComponent(fill = fill, thickness = thickness.dp, shape = shape)
        }
        return (remember as Function2<Composer, Int, AxisLine>).invoke(composer, 0)
    }
}
