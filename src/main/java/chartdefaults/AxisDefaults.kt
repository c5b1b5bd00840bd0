package chartdefaults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import chartcomponent.AxisLabel
import chartcomponent.AxisLine
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.compose.common.vicoTheme
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.shape.Shape

/** Vico's default axis components, remembered at the composer's position. */
object AxisDefaults {
    /** The default label component of an axis. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLabel(composer: Composer): AxisLabel {
        val remember: @Composable () -> AxisLabel = { rememberAxisLabelComponent() }
        return (remember as Function2<Composer, Int, AxisLabel>).invoke(composer, 0)
    }

    /**
     * A guideline component. Bit 1 of [defaults] takes the theme's line color instead of [fill],
     * bit 2 the default thickness instead of [thickness] dp and bit 4 the default dashed shape
     * instead of [shape]; a null fill or shape also falls back.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberGuideline(fill: Fill?, thickness: Float, shape: Shape?, composer: Composer, changed: Int, defaults: Int): AxisLine {
        val remember: @Composable () -> AxisLine = {
            val useFill = (defaults and 1) == 0 && fill != null
            val useThickness = (defaults and 2) == 0
            val useShape = (defaults and 4) == 0 && shape != null
            when {
                !useFill && !useThickness && !useShape -> rememberAxisGuidelineComponent()
                else -> {
                    val resolvedFill = if (useFill) fill!! else fill(vicoTheme.lineColor.copy(alpha = 0.2f))
                    if (useShape) {
                        rememberAxisGuidelineComponent(fill = resolvedFill, thickness = if (useThickness) thickness.dp else 1.dp, shape = shape!!)
                    } else {
                        rememberAxisGuidelineComponent(fill = resolvedFill, thickness = if (useThickness) thickness.dp else 1.dp)
                    }
                }
            }
        }
        return (remember as Function2<Composer, Int, AxisLine>).invoke(composer, 0)
    }
}
