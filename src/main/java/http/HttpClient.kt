package http

import okhttp3.Authenticator
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** The app's HTTP client: OkHttp. */
typealias HttpClient = OkHttpClient

/** Builder of an [HttpClient]: OkHttp's builder. */
typealias HttpClientBuilder = OkHttpClient.Builder

/** Builds the client that [builder] describes. */
fun HttpClient(builder: OkHttpClient.Builder, vararg interceptors: Interceptor): OkHttpClient {
    for (interceptor in interceptors) builder.addInterceptor(interceptor)
    return builder.build()
}

/** The application interceptors, in the order they run; the list can be added to. */
val OkHttpClient.Builder.interceptors: MutableList<Interceptor>
    get() = interceptors()

/** Answers authentication challenges (HTTP 401) of the server. */
var OkHttpClient.Builder.authenticator: Authenticator
    get() = build().authenticator
    set(value) {
        authenticator(value)
    }

/** Creates the listener of each call's events. */
var OkHttpClient.Builder.eventListener: EventListener.Factory
    get() = build().eventListenerFactory
    set(value) {
        eventListenerFactory(value)
    }
