package restbuilder

import config.ConfigBridge
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds a REST adapter. [converterFactories] takes both converter and call-adapter factories;
 * each is registered in the order it was added.
 *
 * The backend's address comes from the app's settings ([ConfigBridge.apiBaseUrl]): the URL given
 * to [baseUrl] only names the service, by its host's first label and its path. For example, with
 * the setting "http://127.0.0.1:8080/", "https://weather.example.org/api/v1/" becomes
 * "http://127.0.0.1:8080/weather/api/v1/".
 */
class RetrofitFactory(val kind: Int) {
    var client: OkHttpClient? = null

    val converterFactories: MutableList<Any> = ArrayList()

    private var serviceUrl: String? = null

    /** The service that the adapter talks to (see the class comment). */
    fun baseUrl(url: String): RetrofitFactory {
        serviceUrl = url
        return this
    }

    /** The base URL that [url] resolves to under the configured backend address. */
    fun resolve(url: String, backend: String = ConfigBridge().apiBaseUrl): HttpUrl {
        val named = url.toHttpUrl()
        val service = named.host.substringBefore('.')
        val builder = backend.toHttpUrl().newBuilder()
        builder.addPathSegment(service)
        for (segment in named.pathSegments) if (segment.isNotEmpty()) builder.addPathSegment(segment)
        // A trailing empty segment keeps the closing slash that Retrofit requires.
        builder.addPathSegment("")
        return builder.build()
    }

    fun build(): Retrofit {
        val url = serviceUrl ?: throw IllegalStateException("Base URL required.")
        val builder = Retrofit.Builder().baseUrl(resolve(url))
        client?.let { builder.client(it) }
        for (factory in converterFactories) {
            when (factory) {
                is Converter.Factory -> builder.addConverterFactory(factory)
                is CallAdapter.Factory -> builder.addCallAdapterFactory(factory)
                else -> throw IllegalArgumentException("Not a converter or call adapter factory: $factory")
            }
        }
        return builder.build()
    }
}
