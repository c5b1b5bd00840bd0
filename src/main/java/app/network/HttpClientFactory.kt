package app.network

import okhttp3.OkHttpClient

/**
 * Makes the OkHttp clients of the app's HTTP engine: each starts from a builder of the shared
 * [prototypeClient] (so they share its connection pool), then [configurer] adapts it.
 */
class HttpClientFactory(val configurer: ClientConfigurer = ClientConfigurer()) {

    companion object {
        /** Made on first use; every client built here derives from it. */
        val prototypeClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}

/** The settings a caller applies to each client builder before the request timeouts. */
class ClientConfigurer(val action: (OkHttpClient.Builder) -> Unit = {})
