package rt

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The sending side of Ktor's timeouts: a request gets the plugin's request, connect and socket
 * timeouts ([requestTimeout], [connectTimeout], [socketTimeout], in milliseconds) where it sets
 * none of its own, for the engine to apply. A finite request timeout cancels the request's job
 * with an HttpRequestTimeoutException when the call has not come back in time. With no timeout
 * anywhere the request is sent unchanged.
 */
class b_2(
    private val requestTimeout: Long?,
    private val connectTimeout: Long?,
    private val socketTimeout: Long?,
    private val completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        val sender = first as Send.Sender
        val request = second as HttpRequestBuilder
        var config = request.getCapabilityOrNull(HttpTimeoutCapability)
        if (config == null && (requestTimeout != null || connectTimeout != null || socketTimeout != null)) {
            config = HttpTimeoutConfig(null, null, null)
            request.setCapability(HttpTimeoutCapability, config)
        }
        if (config == null) return sender.proceed(request)
        config.connectTimeoutMillis = config.connectTimeoutMillis ?: connectTimeout
        config.socketTimeoutMillis = config.socketTimeoutMillis ?: socketTimeout
        config.requestTimeoutMillis = config.requestTimeoutMillis ?: requestTimeout

        val timeout = config.requestTimeoutMillis
        if (timeout == null || timeout == Long.MAX_VALUE) return sender.proceed(request)
        val executionContext = request.executionContext
        val killer = CoroutineScope(Dispatchers.Default).launch {
            delay(timeout)
            executionContext.cancel(HttpRequestTimeoutException(request).let {
                kotlinx.coroutines.CancellationException(it.message, it)
            })
        }
        executionContext.invokeOnCompletion { killer.cancel() }
        try {
            return sender.proceed(request)
        } finally {
            killer.cancel()
        }
    }
}
