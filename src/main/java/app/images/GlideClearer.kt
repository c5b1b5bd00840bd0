package app.images

import android.widget.ImageView
import coil.util.CoilUtils
import com.bumptech.glide.Glide

/** Stops and releases the image requests of an image view, for recycled rows. */
object GlideClearer {

    /** The image requests of [view]. */
    class Requests(private val view: ImageView) {
        /**
         * Cancels the running load and frees the loaded image, whichever of the two image
         * loaders of the app (Glide or Coil) started it.
         */
        fun clear() {
            Glide.with(view).clear(view)
            CoilUtils.dispose(view)
        }

        fun cancel() = clear()

        fun a() = clear()

        fun dispose() = clear()
    }

    @JvmStatic
    fun of(view: ImageView): Requests = Requests(view)

    @JvmStatic
    fun requestsFor(view: ImageView): Requests = Requests(view)
}
