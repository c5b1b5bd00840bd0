package tt

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import io.ktor.util.pipeline.PipelinePhase

/**
 * The hooks of Ktor's plugins that the library keeps to itself, each installed on the client's
 * pipelines with the library's public phases.
 */
object a_2 {
    /** After a response is received: a non-null handler result replaces the response. */
    @JvmField
    val b: ClientHook<suspend (HttpResponse) -> HttpResponse?> = AfterReceive

    /** After the request body is rendered: a non-null handler result replaces the body. */
    @JvmField
    val c: ClientHook<suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?> = AfterRender

    /** A failure while the response is received: the handler returns what to throw instead (null: rethrow). */
    @JvmField
    val d: ClientHook<suspend (HttpRequest, Throwable) -> Throwable?> = ReceiveError

    /** The request body is rendered: a non-null handler result becomes the body. */
    @JvmField
    val e: ClientHook<suspend (HttpRequestBuilder, Any) -> OutgoingContent?> = RenderRequest

    /** A failure while the request is sent: the handler returns what to throw instead (null: rethrow). */
    @JvmField
    val f: ClientHook<suspend (HttpRequest, Throwable) -> Throwable?> = RequestError

    /** Around the whole request: the handler runs the rest of the request through its second argument. */
    @JvmField
    val g: ClientHook<suspend (HttpRequestBuilder, suspend () -> Unit) -> Unit> = RequestContext
}

private object AfterReceive : ClientHook<suspend (HttpResponse) -> HttpResponse?> {
    override fun install(client: HttpClient, handler: suspend (HttpResponse) -> HttpResponse?) {
        client.receivePipeline.intercept(HttpReceivePipeline.After) { response ->
            val replaced = handler(response)
            if (replaced != null) proceedWith(replaced)
        }
    }
}

private object AfterRender : ClientHook<suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?> {
    override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?) {
        val phase = PipelinePhase("AfterRender")
        client.requestPipeline.insertPhaseAfter(HttpRequestPipeline.Render, phase)
        client.requestPipeline.intercept(phase) { content ->
            if (content !is OutgoingContent) return@intercept
            val replaced = handler(context, content)
            if (replaced != null) proceedWith(replaced)
        }
    }
}

private object RenderRequest : ClientHook<suspend (HttpRequestBuilder, Any) -> OutgoingContent?> {
    override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, Any) -> OutgoingContent?) {
        client.requestPipeline.intercept(HttpRequestPipeline.Render) { content ->
            val rendered = handler(context, content)
            if (rendered != null) proceedWith(rendered)
        }
    }
}

private object RequestError : ClientHook<suspend (HttpRequest, Throwable) -> Throwable?> {
    override fun install(client: HttpClient, handler: suspend (HttpRequest, Throwable) -> Throwable?) {
        client.requestPipeline.intercept(HttpRequestPipeline.Before) {
            try {
                proceed()
            } catch (cause: Throwable) {
                throw handler(UnsentRequest(context), cause) ?: cause
            }
        }
    }
}

private object ReceiveError : ClientHook<suspend (HttpRequest, Throwable) -> Throwable?> {
    override fun install(client: HttpClient, handler: suspend (HttpRequest, Throwable) -> Throwable?) {
        client.responsePipeline.intercept(HttpResponsePipeline.Receive) {
            try {
                proceed()
            } catch (cause: Throwable) {
                throw handler(context.request, cause) ?: cause
            }
        }
    }
}

private object RequestContext : ClientHook<suspend (HttpRequestBuilder, suspend () -> Unit) -> Unit> {
    override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, suspend () -> Unit) -> Unit) {
        client.requestPipeline.intercept(HttpRequestPipeline.Before) {
            handler(context) { proceed() }
        }
    }
}

/** A request that failed before a call existed, seen through its builder. */
private class UnsentRequest(private val builder: HttpRequestBuilder) : HttpRequest {
    override val call: HttpClientCall
        get() = throw IllegalStateException("The request failed before a call was made")
    override val method: HttpMethod = builder.method
    override val url: Url = builder.url.build()
    override val attributes: Attributes = builder.attributes
    override val headers: Headers = builder.headers.build()
    override val content: OutgoingContent
        get() = builder.body as? OutgoingContent
            ?: throw IllegalStateException("The request body is not rendered yet: ${builder.body}")
}
