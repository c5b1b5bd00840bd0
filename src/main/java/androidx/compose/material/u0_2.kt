/*
 * Wraps Material's Surface, Divider and MaterialTheme for callers that pass colors as packed
 * longs, dp as plain floats and a bitmask of defaults. Each function builds a composable lambda
 * and invokes it at once with the caller's composer and 0 as its changed flags, so the Material
 * call lands in the caller's composition. A set bit in defaults makes the matching argument
 * ignored in favour of a Material default; a null modifier or shape falls back too.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Material's theme, surface and divider in compiled form (colors packed, dp as floats, default masks). */
object u0_2 {

    /**
     * A surface. Bits of [defaults]: 1 modifier, 2 shape, 4 color, 8 content color, 16 border,
     * 32 elevation fall back to Material's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The content must be a compiled composable taking no parameters; it becomes Surface's
        // content unchanged.
        val inner = content as @Composable () -> Unit
        // The surface color is resolved first so that, with bit 8, the content color is derived
        // from the color actually used: defaults = 12 gives the theme's surface and
        // contentColorFor of it.
        val body: @Composable () -> Unit = {
            val surfaceColor = if ((defaults and 4) != 0) MaterialTheme.colors.surface else Color(color.toULong())
            Surface(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                shape = if ((defaults and 2) != 0 || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if ((defaults and 8) != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                border = if ((defaults and 16) != 0) null else border,
                elevation = Dp(if ((defaults and 32) != 0) 0f else elevation),
                content = inner
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A horizontal divider of [color]; bits of [defaults]: 1 modifier, 4 thickness (1 dp),
     * 8 start indent (0 dp).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        // Bit 2 swaps color for the theme's onSurface at 12% alpha; defaults = 6 gives that color
        // at 1 dp, with the given start indent.
        val body: @Composable () -> Unit = {
            Divider(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                color = if ((defaults and 2) != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
                thickness = Dp(if ((defaults and 4) != 0) 1f else thickness),
                startIndent = Dp(if ((defaults and 8) != 0) 0f else startIndent)
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Material's theme with [colors], [typography] and [shapes] around [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(colors: Colors, typography: Typography, shapes: Shapes, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val inner = content as @Composable () -> Unit
        // Colors, typography and shapes reach inner through MaterialTheme, in the caller's
        // composition.
        val body: @Composable () -> Unit = { MaterialTheme(colors, typography, shapes, inner) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
