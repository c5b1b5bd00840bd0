package plugins

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.HttpStatusCode
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.toByteArray
import kotlinx.io.readString

/**
 * The HTTP client's basic response transform (on the receive phase of [client]'s response
 * pipeline): a body still held as a byte channel is turned into the plain type the caller asked
 * for — nothing (Unit: the body is dropped), the channel itself, its bytes, its text read as an
 * integer, or the response status. Other types are left to the later transforms. The
 * continuation of the compiled form is unused (null).
 */
class ResponseInterceptor(
    @JvmField val client: HttpClient,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(receiver: Any?, argument: Any?) {
        @Suppress("UNCHECKED_CAST")
        val context = receiver as PipelineContext<HttpResponseContainer, HttpClientCall>
        val container = argument as HttpResponseContainer
        val body = container.response as? ByteReadChannel ?: return
        val info = container.expectedType
        val result: Any = when (info.type) {
            Unit::class -> {
                body.cancel()
                Unit
            }
            ByteReadChannel::class -> body
            ByteArray::class -> body.toByteArray()
            Int::class -> body.readRemaining().readString().trim().toInt()
            HttpStatusCode::class -> {
                body.cancel()
                context.context.response.status
            }
            else -> return
        }
        context.proceedWith(HttpResponseContainer(info, result))
    }
}
