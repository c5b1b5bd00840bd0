package app.chart

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.KClass
import org.slf4j.Logger

// The Ktor client members that ParticipantSuspendLambda calls under short names, handed on to
// the library's own members.

/** Goes on with [subject] as the pipeline's new subject. */
internal suspend fun PipelineContext<Any, Any>.d(subject: Any) {
    proceedWith(subject)
}

/** The pipeline's current subject. */
internal fun PipelineContext<Any, Any>.b(): Any = subject

/** The pipeline's context (the client call). */
internal val PipelineContext<Any, Any>.a: Any
    get() = context

/** The call's response. */
internal fun HttpClientCall.d(): HttpResponse = response

/** The call's request. */
internal fun HttpClientCall.c(): HttpRequest = request

/** The call's response, settable to the response the receive pipeline made of it. */
internal var HttpClientCall.c: HttpResponse
    get() = response
    set(value) = pt.CallResponses.set(this, value)

/** The call that the response answers. */
internal fun HttpResponse.p0(): HttpClientCall = call

/** The response's raw body channel. */
@OptIn(InternalAPI::class)
internal fun HttpResponse.b(): ByteReadChannel = rawContent

/** The client's receive pipeline. */
internal val HttpClient.h: HttpReceivePipeline
    get() = receivePipeline

/** Runs the pipeline on [subject] in [context]. */
internal suspend fun <S : Any, C : Any> Pipeline<S, C>.a(context: C, subject: S): S = execute(context, subject)

/** Whether the attributes hold [key]. */
internal fun Attributes.b(key: AttributeKey<*>): Boolean = contains(key)

/** Puts [value] under [key]. */
internal fun <T : Any> Attributes.f(key: AttributeKey<T>, value: T) {
    put(key, value)
}

/** Logs [message] at trace level. */
internal fun Logger.i(message: String) {
    trace(message)
}

/** Logs [message] with [cause] at error level. */
internal fun Logger.g(message: String, cause: Throwable) {
    error(message, cause)
}

/** The sending that the Send hook goes on with. */
internal val Send.Sender.a: Sender
    get() {
        val hook = this
        return object : Sender {
            override suspend fun execute(requestBuilder: HttpRequestBuilder): HttpClientCall = hook.proceed(requestBuilder)
        }
    }

/** Sends [request] on. */
internal suspend fun Sender.a(request: HttpRequestBuilder): HttpClientCall = execute(request)

/** The client that the plugin is installed in. */
internal val ClientPluginBuilder<*>.a: HttpClient
    get() = client

/** The type that the caller expects. */
internal val HttpResponseContainer.a: TypeInfo
    get() = expectedType

/** The body read so far. */
internal val HttpResponseContainer.b: Any
    get() = response

/** The expected type's class. */
internal val TypeInfo.a: KClass<*>
    get() = type

/** Whether [value] is an instance of the class. */
internal fun KClass<*>.r(value: Any?): Boolean = isInstance(value)
