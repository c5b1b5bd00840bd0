package un

import okhttp3.Call
import restbuilder.RetrofitFactory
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

    /**
     * Sets the base URL that relative request paths resolve against (baseUrl). The URL only names
     * the service: it is placed under the configured backend address (ConfigBridge.apiBaseUrl), as
     * RetrofitFactory does, e.g. "https://api.service.example/" becomes "http://127.0.0.1:8080/api/".
     */
    fun p(url: String): q_2 {
        baseUrl = RetrofitFactory(0).resolve(url).toString()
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
