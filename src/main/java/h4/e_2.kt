@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package h4

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/**
 * Compose's image vector builder in compiled form: sizes in dp as floats, the tint color packed;
 * each set bit of [defaults] keeps that argument's default (32 the tint color, 64 the blend mode,
 * 128 auto-mirroring). [b] builds the image; [a] adds a filled path.
 */
class e_2(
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
        autoMirror = if ((defaults and 128) != 0) false else autoMirror
    )

    /** The image of the paths added so far (build). */
    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds the path of [nodes] to [builder], filled with [fill] (addPath with its other defaults). */
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: Brush?) {
            builder.builder.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}
