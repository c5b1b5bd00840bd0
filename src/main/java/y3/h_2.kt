package y3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape

/**
 * Compose's drawing modifiers as the code reaches them by short names; draw blocks are plain
 * one-argument functions that get the draw scope.
 */
object h_2 {

    /** [modifier] drawn with [alpha] opacity. */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** [modifier] with [block] drawing behind the content. */
    @JvmStatic
    fun f(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.drawBehind { block(this) }

    /** [modifier] drawn by [block], which draws the content itself where it wants it. */
    @JvmStatic
    fun g(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.drawWithContent { block(this) }

    /** [modifier] casting a shadow [elevation] dp high in [shape]. */
    @JvmStatic
    fun b(modifier: Modifier, elevation: Int, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
}
