package ag

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size
import dagger.hilt.EntryPoints

/** Image size arithmetic (Coil's [DecodeUtils]) and Hilt entry point look-up. */
object n0_2 {

    /**
     * Target size for a [srcWidth] x [srcHeight] image fitted into [dstSize] with [scale], capped at
     * [maxSize]; width in the upper 32 bits, height in the lower 32.
     */
    @JvmStatic
    fun k(srcWidth: Int, srcHeight: Int, dstSize: Size, scale: Scale, maxSize: Size): Long {
        val size = DecodeUtils.computeDstSize(srcWidth, srcHeight, dstSize, scale, maxSize)
        return (size.first.toLong() shl 32) or (size.second.toLong() and 0xFFFFFFFFL)
    }

    /** Factor that scales [srcWidth] x [srcHeight] to fit [dstWidth] x [dstHeight] with [scale]. */
    @JvmStatic
    fun l(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

    /** The Hilt entry point [entryPoint] of [component]. */
    @JvmStatic
    fun <T> q(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)

    /** The "keyboard arrow right" icon (a chevron that mirrors in right-to-left layouts), for rows that lead on. */
    @JvmStatic
    fun r(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight
}
