package request

/** Builder of an HTTP request of the backend client (Ktor). */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
