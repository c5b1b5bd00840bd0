package xc

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Settings of an image request being built ([d_2]). */
object i_2 {
    /** Loads the image into [view]. */
    @JvmStatic
    fun d(builder: d_2, view: ImageView) = builder.target(view)

    /** Shows [drawable] while the image loads. */
    @JvmStatic
    fun c(builder: d_2, drawable: Drawable?) = builder.placeholder(drawable)
}
