package y7

import android.graphics.Bitmap
import coil3.util.isHardware

/** Bitmap config checks (Coil's bitmap utilities). */
@OptIn(coil3.annotation.InternalCoilApi::class)
object c_2 {

    /** True for [Bitmap.Config.HARDWARE] bitmaps, which can't be drawn into. */
    @JvmStatic
    fun x(config: Bitmap.Config): Boolean = config.isHardware
}
