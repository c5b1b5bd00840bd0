@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vectors

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/**
 * Builds an ImageVector in compiled form: sizes in dp as floats, the tint packed; bit 5 of
 * [defaults] leaves the tint unspecified, bit 6 the blend mode at SrcIn.
 */
class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if ((defaults and 32) != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if ((defaults and 64) != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror = autoMirror
    )

    /** The finished vector. */
    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path of [nodes] filled with [fill] to [builder]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: VectorBuilder, nodes: List<*>, fill: Brush?) {
            builder.builder.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}
