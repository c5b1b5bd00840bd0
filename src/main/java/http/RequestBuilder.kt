package http

/** Ktor's builder of an HTTP request (URL, method, headers, body). */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
