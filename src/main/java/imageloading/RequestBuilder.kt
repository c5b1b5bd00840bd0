package imageloading

import android.content.Context
import coil3.Extras
import coil3.request.ImageRequest

/** Collects what to load, with its extras (a transition, say), then builds a Coil image request. */
class RequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    /** What to load: a URL, a file, a resource id ... */
    var data: Any? = null
        set(value) {
            field = value
            builder.data(value)
        }

    /** The request's extras, to set values by key. */
    fun extras(): Extras.Builder = builder.extras

    fun build(): ImageRequest = builder.build()
}
