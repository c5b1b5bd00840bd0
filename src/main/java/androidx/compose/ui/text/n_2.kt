package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/**
 * Draw steps chosen by [kind]:
 * - 4: draws the content and then the cached border image of a shape of any outline. [a] is the
 *   image's size in pixels (packed, width high and height low 32 bits), [b] the bounds of the
 *   outline (a Rect, where the image is drawn), [c] a reference holding the image and [d] the
 *   color filter to draw it with (or null).
 */
class n_2(
    @JvmField val kind: Int,
    @JvmField val a: Long,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : xv.k_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                val scope = p1 as ContentDrawScope
                val bounds = b as Rect
                val image = (c as Ref.ObjectRef<ImageBitmap?>).element
                scope.drawContent()
                if (image != null) {
                    scope.translate(bounds.left, bounds.top) {
                        drawImage(
                            image,
                            srcOffset = IntOffset.Zero,
                            srcSize = IntSize((a shr 32).toInt(), (a and 0xffffffffL).toInt()),
                            colorFilter = d as ColorFilter?,
                        )
                    }
                }
            }
            else -> throw IllegalStateException("No draw step of kind $kind")
        }
        return Unit
    }
}
