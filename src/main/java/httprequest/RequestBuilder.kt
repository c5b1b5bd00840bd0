package httprequest

/** An HTTP request being built (Ktor's request builder). */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
