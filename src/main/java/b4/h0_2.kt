package b4

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * Compose graphics helpers that the code reaches by short names; colors are packed longs (see
 * [x_2]).
 */
object h0_2 {

    /** The rectangle shape. */
    @JvmField
    val b: Shape = RectangleShape

    /** The color of an ARGB int. */
    @JvmStatic
    fun c(argb: Int): Long = x_2.pack(Color(argb))

    /** The color of an ARGB long (such as 0xFF36B37E). */
    @JvmStatic
    fun e(argb: Long): Long = x_2.pack(Color(argb))

    /** [color] drawn over [background]. */
    @JvmStatic
    fun m(color: Long, background: Long): Long = x_2.pack(x_2.unpack(color).compositeOver(x_2.unpack(background)))

    /** The relative luminance of [color], from 0 (black) to 1 (white). */
    @JvmStatic
    fun u(color: Long): Float = x_2.unpack(color).luminance()

    /** [color] as an ARGB int. */
    @JvmStatic
    fun B(color: Long): Int = x_2.unpack(color).toArgb()

    /** A new image of [width] by [height] pixels in the image config [config]. */
    @JvmStatic
    fun g(width: Int, height: Int, config: Int): ImageBitmap =
        ImageBitmap(width, height, configOf(config))

    /** A canvas that draws into [image]. */
    @JvmStatic
    fun a(image: ImageBitmap): Canvas = Canvas(image)

    private fun configOf(value: Int): ImageBitmapConfig = listOf(
        ImageBitmapConfig.Argb8888,
        ImageBitmapConfig.Alpha8,
        ImageBitmapConfig.Rgb565,
        ImageBitmapConfig.F16,
        ImageBitmapConfig.Gpu,
    ).firstOrNull { it.value == value } ?: ImageBitmapConfig.Argb8888
}
