package app.config

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase
import java.nio.charset.Charset
import org.slf4j.Logger

// The members of Ktor's plugin builder and plugin configurations that MultiActionLambda's plugin
// bodies call by short names, handed on to what they stand for. Settings that the library keeps
// internal to itself are read through their compiled accessors.

/** The client the plugin is installed in. */
internal val ClientPluginBuilder<*>.a: HttpClient get() = client

/** The plugin's configuration. */
internal val ClientPluginBuilder<*>.b: Any? get() = pluginConfig

/** Runs [handler] at [hook] (on(hook) { ... }); the handler must be of the hook's handler type. */
@Suppress("UNCHECKED_CAST")
internal fun ClientPluginBuilder<*>.a(hook: ClientHook<*>, handler: Any?) {
    (this as ClientPluginBuilder<Any?>).on(hook as ClientHook<Any?>, handler)
}

/** The pipeline that received responses pass through. */
internal val HttpClient.h: HttpReceivePipeline get() = receivePipeline

/** Adds [block] (a two-argument suspend function: pipeline context, response) at [phase]. */
@Suppress("UNCHECKED_CAST")
internal fun HttpReceivePipeline.f(phase: PipelinePhase, block: suspend (Any?, Any?) -> Any?) {
    intercept(phase, block as suspend PipelineContext<HttpResponse, Unit>.(HttpResponse) -> Unit)
}

private fun Any.internalGet(name: String): Any? = javaClass.getMethod("get$name\$ktor_client_core").invoke(this)

/** The response validators (validateResponse { }), in the order they were added. */
@Suppress("UNCHECKED_CAST")
internal val HttpCallValidatorConfig.a: MutableList<suspend (HttpResponse) -> Unit>
    get() = internalGet("ResponseValidators") as MutableList<suspend (HttpResponse) -> Unit>

/** The exception handlers (handleResponseException { }), in the order they were added. */
internal val HttpCallValidatorConfig.b: List<*>
    get() = internalGet("ResponseExceptionHandlers") as List<*>

/** Whether a response with a status of 300 and above is a failure (expectSuccess). */
internal var HttpCallValidatorConfig.c: Boolean
    get() = internalGet("ExpectSuccess") as Boolean
    set(value) {
        javaClass.getMethod("setExpectSuccess\$ktor_client_core", Boolean::class.javaPrimitiveType).invoke(this, value)
    }

/** The charsets registered without a quality. */
@Suppress("UNCHECKED_CAST")
internal val HttpPlainTextConfig.a: Set<Charset> get() = internalGet("Charsets") as Set<Charset>

/** The charsets registered with a quality, and their qualities. */
@Suppress("UNCHECKED_CAST")
internal val HttpPlainTextConfig.b: Map<Charset, Float> get() = internalGet("CharsetQuality") as Map<Charset, Float>

/** The charset of a response that names none. */
internal val HttpPlainTextConfig.c: Charset get() = responseCharsetFallback

/** Whether a response is one to retry. */
@Suppress("UNCHECKED_CAST")
internal val HttpRequestRetryConfig.a: HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
    get() = internalGet("ShouldRetry") as HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean

/** Whether a failure is one to retry. */
@Suppress("UNCHECKED_CAST")
internal val HttpRequestRetryConfig.b: HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean
    get() = internalGet("ShouldRetryOnException") as HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean

/** The delay before a retry, by retry count. */
@Suppress("UNCHECKED_CAST")
internal val HttpRequestRetryConfig.c: HttpRetryDelayContext.(Int) -> Long
    get() = internalGet("DelayMillis") as HttpRetryDelayContext.(Int) -> Long

/** The change made to a request before it is sent again. */
internal val HttpRequestRetryConfig.d: HttpRetryModifyRequestContext.(HttpRequestBuilder) -> Unit
    get() = modifyRequest

/** The waiting itself. */
@Suppress("UNCHECKED_CAST")
internal val HttpRequestRetryConfig.e: suspend (Long) -> Unit
    get() = internalGet("Delay") as suspend (Long) -> Unit

/** The most retries of one request. */
internal val HttpRequestRetryConfig.f: Int get() = maxRetries

/** The timeout of a whole request, in milliseconds. */
internal val HttpTimeoutConfig.a: Long? get() = requestTimeoutMillis

/** The timeout of connecting, in milliseconds. */
internal val HttpTimeoutConfig.b: Long? get() = connectTimeoutMillis

/** The timeout between two packets, in milliseconds. */
internal val HttpTimeoutConfig.c: Long? get() = socketTimeoutMillis

/** Logs a warning. */
internal fun Logger.h(message: String) = warn(message)
