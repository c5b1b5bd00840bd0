package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material's progress indicators in compiled form. */
object j4_2 {

    /**
     * A determinate circular progress indicator filled to [progress] (0 to 1) in the packed
     * [color], [strokeWidth] dp thick, over a ring of the packed [backgroundColor].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(progress: Float, modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                progress = progress,
                modifier = modifier,
                color = Color(color.toULong()),
                strokeWidth = strokeWidth.dp,
                backgroundColor = Color(backgroundColor.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * An indeterminate circular progress indicator laid out with [modifier]. A set bit of
     * [defaults] keeps Material's default for its argument: bit 1 [strokeWidth] (dp), bit 2
     * [color] and bit 3 [backgroundColor] (packed colors).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(strokeWidth: Float, changed: Int, changed1: Int, defaults: Int, color: Long, backgroundColor: Long, composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier,
                color = if ((defaults and 4) != 0) MaterialTheme.colors.primary else Color(color.toULong()),
                strokeWidth = if ((defaults and 2) != 0) ProgressIndicatorDefaults.StrokeWidth else strokeWidth.dp,
                backgroundColor = if ((defaults and 8) != 0) Color.Transparent else Color(backgroundColor.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
