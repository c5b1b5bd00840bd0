package jf

import android.widget.ImageView
import app.images.GlideClearer

/** Image request helpers of the list rows under their short names. */
object h_2 {
    /** The image requests of [view]; their a() cancels the load and frees the image. */
    @JvmStatic
    fun t(view: ImageView): GlideClearer.Requests = GlideClearer.of(view)
}
