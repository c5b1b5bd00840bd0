package androidx.compose.material

import app.realtime.LiveChannel
import app.realtime.LiveConnection
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream

/**
 * A suspending two-argument action picked by [kind]; the continuation of the compiled form is
 * unused (null).
 * - 5: the collection of a realtime flow ended: the channel [second] is taken off the realtime
 *   connection [first] (unsubscribed and removed), whatever the cause.
 * - 6: an HTTP client's request transform: a plain body (text, bytes, a byte channel or a stream)
 *   becomes content that can be sent, typed by the request's content type (text or octets when it
 *   has none); a request without an Accept header accepts any type.
 * - 7: an HTTP client's response transform for Java streams: a response body asked for as an
 *   InputStream is handed over as a stream reading the body's channel.
 */
class o_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?, Any?) -> Unit {

    /** A pipeline interceptor of [kind] (6 or 7); [arity] is that of the compiled lambda. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, continuation: Any?, kind: Int) :
        this(kind, null, null, continuation)

    override suspend fun invoke(receiver: Any?, argument: Any?) {
        when (kind) {
            5 -> {
                val connection = first as LiveConnection
                val channel = second as LiveChannel
                connection.channelsById.remove(channel.topic, channel)
                connection.realtime.removeChannel(channel.channel)
            }
            6 -> transformRequest(receiver as PipelineContext<Any, HttpRequestBuilder>, argument)
            7 -> transformStreamResponse(receiver as PipelineContext<HttpResponseContainer, *>, argument as HttpResponseContainer)
            else -> throw IllegalArgumentException("o_2 has no action for kind $kind")
        }
    }

    private suspend fun transformRequest(context: PipelineContext<Any, HttpRequestBuilder>, body: Any?) {
        val request = context.context
        if (request.headers[HttpHeaders.Accept] == null) {
            request.headers.append(HttpHeaders.Accept, "*/*")
        }
        val declaredType = request.contentType()
        val content: OutgoingContent = when (body) {
            is String -> TextContent(body, declaredType ?: ContentType.Text.Plain)
            is ByteArray -> ByteArrayContent(body, declaredType ?: ContentType.Application.OctetStream)
            is ByteReadChannel -> ChannelContent(body, declaredType ?: ContentType.Application.OctetStream)
            is InputStream -> ChannelContent(body.toByteReadChannel(), declaredType ?: ContentType.Application.OctetStream)
            else -> return
        }
        // The content carries its own type from here on.
        request.headers.remove(HttpHeaders.ContentType)
        context.proceedWith(content)
    }

    private suspend fun transformStreamResponse(context: PipelineContext<HttpResponseContainer, *>, container: HttpResponseContainer) {
        val body = container.response as? ByteReadChannel ?: return
        if (container.expectedType.type != InputStream::class) return
        context.proceedWith(HttpResponseContainer(container.expectedType, body.toInputStream()))
    }

    /** Request content read from [channel]. */
    private class ChannelContent(
        private val channel: ByteReadChannel,
        override val contentType: ContentType,
    ) : OutgoingContent.ReadChannelContent() {
        override fun readFrom(): ByteReadChannel = channel
    }
}
