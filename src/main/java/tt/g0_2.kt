package tt

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpResponseRedirectEvent
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Following redirects of the client's calls: [a_3] holds the methods whose calls are followed,
 * [a] sends the request on to each Location the responses name until a response is no redirect.
 */
object g0_2 {

    /** The methods that are safe to repeat at another address. */
    @JvmField
    val a_3: Set<HttpMethod> = setOf(HttpMethod.Get, HttpMethod.Head)

    private val redirectStatuses: Set<HttpStatusCode> = setOf(
        HttpStatusCode.MovedPermanently,
        HttpStatusCode.Found,
        HttpStatusCode.SeeOther,
        HttpStatusCode.TemporaryRedirect,
        HttpStatusCode.PermanentRedirect,
    )

    /**
     * The call that ends the redirects of [origin], sent through [sender] from a copy of
     * [request]. A redirect without a Location ends there. The credentials of the request go only
     * to the host they were meant for, and [client]'s monitor hears of each redirect.
     */
    @JvmStatic
    suspend fun a(sender: Send.Sender, request: HttpRequestBuilder, origin: HttpClientCall, client: HttpClient): HttpClientCall {
        var call = origin
        var previous = request
        val originHost = origin.request.url.host
        val originPort = origin.request.url.port
        while (call.response.status in redirectStatuses) {
            client.monitor.raise(HttpResponseRedirectEvent, call.response)
            val location = call.response.headers[HttpHeaders.Location] ?: return call
            val next = HttpRequestBuilder().apply {
                takeFrom(previous)
                url.parameters.clear()
                url.takeFrom(location)
                // Authorization is only kept while the redirect stays on the original host.
                if (url.host != originHost || url.port != originPort) {
                    headers.remove(HttpHeaders.Authorization)
                }
            }
            previous = next
            call = sender.proceed(next)
        }
        return call
    }
}
