package tt

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRequestRetryEvent
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryEventData
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation


/**
 * The sending side of Ktor's request retry: the request is sent, and sent again while the
 * response (or the failure) is one to retry and fewer than the allowed retries were made; before
 * each retry the client's monitor hears of it (HttpRequestRetryEvent), the plugin waits the
 * chosen delay and the request modifier may change the new attempt. What a request sets for
 * itself (retry { }) wins over the plugin's settings. The last call is returned; the last
 * failure is thrown.
 */
class n0_2(
    private val shouldRetry: (HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean),
    private val shouldRetryOnException: (HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean),
    private val maxRetries: Int,
    private val delayMillis: (HttpRetryDelayContext.(Int) -> Long),
    private val delay: suspend (Long) -> Unit,
    private val plugin: ClientPluginBuilder<*>,
    private val modifyRequest: (HttpRetryModifyRequestContext.(HttpRequestBuilder) -> Unit),
    private val completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        val sender = first as Send.Sender
        val request = second as HttpRequestBuilder
        val attributes = request.attributes
        val retries = attributes.getOrNull(perRequestKey<Int>("getMaxRetriesPerRequestAttributeKey")) ?: maxRetries
        val retryIf = attributes.getOrNull(perRequest<HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean>("ShouldRetry")) ?: shouldRetry
        val retryOnExceptionIf =
            attributes.getOrNull(perRequest<HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean>("ShouldRetryOnException")) ?: shouldRetryOnException
        val delayOf = attributes.getOrNull(perRequest<HttpRetryDelayContext.(Int) -> Long>("RetryDelay")) ?: delayMillis
        val modify = attributes.getOrNull(perRequest<HttpRetryModifyRequestContext.(HttpRequestBuilder) -> Unit>("ModifyRequest")) ?: modifyRequest

        var retryCount = 0
        var lastRetry: HttpRetryEventData? = null
        while (true) {
            val attempt = HttpRequestBuilder().takeFrom(request)
            lastRetry?.let { modify(made(HttpRetryModifyRequestContext::class.java, attempt, it.response, it.cause, it.retryCount), attempt) }
            val retry = try {
                val call: HttpClientCall = sender.proceed(attempt)
                if (retryCount >= retries || !HttpRetryShouldRetryContext(retryCount + 1).retryIf(call.request, call.response)) {
                    return call
                }
                made(HttpRetryEventData::class.java, attempt, ++retryCount, call.response, null)
            } catch (cause: Throwable) {
                if (retryCount >= retries || !HttpRetryShouldRetryContext(retryCount + 1).retryOnExceptionIf(attempt, cause)) {
                    throw cause
                }
                made(HttpRetryEventData::class.java, attempt, ++retryCount, null, cause)
            }
            lastRetry = retry
            plugin.client.monitor.raise(HttpRequestRetryEvent, retry)
            delay(made(HttpRetryDelayContext::class.java, retry.request, retry.response, retry.cause).delayOf(retryCount))
        }
    }

    private companion object {
        private val retryFile: Class<*> = Class.forName("io.ktor.client.plugins.HttpRequestRetryKt")

        /** The library's key under which retry { } keeps a request's own [name] setting. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> perRequest(name: String): AttributeKey<T> =
            perRequestKey("access\$get${name}PerRequestAttributeKey\$p")

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> perRequestKey(accessor: String): AttributeKey<T> =
            retryFile.getMethod(accessor).invoke(null) as AttributeKey<T>

        /**
         * One of the library's retry records (its constructors are its own): the constructor
         * whose parameter count matches [args].
         */
        fun <T> made(type: Class<T>, vararg args: Any?): T {
            val constructor = type.declaredConstructors.first { it.parameterCount == args.size && !it.isSynthetic }
            constructor.isAccessible = true
            return type.cast(constructor.newInstance(*args))
        }
    }
}
