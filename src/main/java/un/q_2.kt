package un

import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit's builder as compiled code fills it: [b] the call factory (the HTTP client), [d] the
 * converter factories in the order they are tried, [p] sets the base URL and [q] builds the
 * Retrofit. [capacity] is the room the converter list starts with.
 */
class q_2(capacity: Int) {

    /** The client that makes the calls (callFactory); Retrofit's own OkHttpClient when null. */
    @JvmField
    var b: Call.Factory? = null

    /** The converter factories, tried first to last (addConverterFactory). */
    @JvmField
    val d: MutableList<Converter.Factory> = ArrayList(capacity)

    private var baseUrl: String? = null

    /** Sets the base URL that relative request paths resolve against (baseUrl). */
    fun p(url: String): q_2 {
        baseUrl = url
        return this
    }

    /** The Retrofit of these settings (build). */
    fun q(): Retrofit {
        val builder = Retrofit.Builder()
        b?.let { builder.callFactory(it) }
        baseUrl?.let { builder.baseUrl(it) }
        d.forEach { builder.addConverterFactory(it) }
        return builder.build()
    }
}
