package app.images

import android.widget.ImageView
import coil.util.CoilUtils
import com.bumptech.glide.Glide
import kotlin.reflect.KProperty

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

    /**
     * The value of the lazily computed property [property], held by [value] (a property delegated
     * to a lazy value, read from Java code).
     */
    @JvmStatic
    fun getValue(value: Lazy<*>, @Suppress("UNUSED_PARAMETER") property: KProperty<*>): Any? = value.value

    @JvmStatic
    fun of(view: ImageView): Requests = Requests(view)

    @JvmStatic
    fun requestsFor(view: ImageView): Requests = Requests(view)
}
