package app.image

import android.widget.ImageView
import coil.util.CoilUtils

/** Clears the image loads bound to a view, so a recycled view does not receive a stale image. */
object GlideClearer {
    /** The loads of [view]. */
    @JvmStatic
    fun requestsFor(view: ImageView): ViewRequests = ViewRequests(view)

    /** The image loads bound to one view. */
    class ViewRequests(private val view: ImageView) {
        /** Cancels the view's pending load and detaches it from the view. */
        fun cancel() = CoilUtils.dispose(view)

        /** Same as [cancel]. */
        fun dispose() = CoilUtils.dispose(view)
    }
}

/** The image loads bound to [view] (see [GlideClearer.requestsFor]). */
fun requestManager(view: ImageView): GlideClearer.ViewRequests = GlideClearer.requestsFor(view)
