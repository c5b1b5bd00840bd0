package cd

import android.graphics.drawable.Drawable
import coil3.util.height
import coil3.util.width

/** Pixel size of a drawable (Coil's drawable utilities): a bitmap's size, else the intrinsic size. */
object n_2 {

    /** Height in pixels (-1 without an intrinsic height). */
    @JvmStatic
    fun a(drawable: Drawable): Int = drawable.height

    /** Width in pixels (-1 without an intrinsic width). */
    @JvmStatic
    fun b(drawable: Drawable): Int = drawable.width
}
