package http

import okhttp3.Authenticator
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** The app's HTTP client: OkHttp. */
typealias HttpClient = OkHttpClient

/**
 * Describes an [HttpClient]: its application interceptors (in the order they run), the
 * authenticator that answers the server's 401 challenges and the factory of each call's event
 * listener. OkHttp's builder does the work.
 */
class HttpClientBuilder {
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()

    /** The application interceptors, in the order they run; the list can be added to. */
    val interceptors: MutableList<Interceptor>
        get() = builder.interceptors()

    /** Answers authentication challenges (HTTP 401) of the server; none until set. */
    var authenticator: Authenticator = Authenticator.NONE
        set(value) {
            field = value
            builder.authenticator(value)
        }

    /** Creates the listener of each call's events; none until set. */
    var eventListener: EventListener.Factory = EventListener.Factory { EventListener.NONE }
        set(value) {
            field = value
            builder.eventListenerFactory(value)
        }

    fun build(): OkHttpClient = builder.build()
}

/** Builds the client that [builder] describes, with [interceptors] added after its own. */
fun HttpClient(builder: HttpClientBuilder, vararg interceptors: Interceptor): OkHttpClient {
    for (interceptor in interceptors) builder.interceptors.add(interceptor)
    return builder.build()
}

/** Builds the client that [builder] describes, with [interceptors] added after its own. */
fun HttpClient(builder: OkHttpClient.Builder, vararg interceptors: Interceptor): OkHttpClient {
    for (interceptor in interceptors) builder.addInterceptor(interceptor)
    return builder.build()
}
