package qa

import io.ktor.client.content.ObservableContent
import io.ktor.client.content.ProgressListener
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.Continuation

/**
 * A request hook's handler chosen by [kind]:
 * - 2: after the body is rendered: when the request has an upload listener (onUpload { }), the
 *   body is wrapped so that the listener sees the bytes sent; otherwise the body stays (null).
 * [arity] and [completion] are the coroutine's; the handler keeps no state between calls.
 */
class z_2(
    private val arity: Int,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    @OptIn(InternalAPI::class)
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            2 -> {
                val request = first as HttpRequestBuilder
                val content = second as OutgoingContent
                val listener = request.attributes.getOrNull(uploadListenerKey)
                if (listener == null) null else ObservableContent(content, request.executionContext, listener)
            }
            else -> throw IllegalArgumentException("Unknown request hook kind $kind")
        }

    private companion object {
        /** The key under which onUpload { } stores the listener (the library's own). */
        @Suppress("UNCHECKED_CAST")
        val uploadListenerKey: AttributeKey<ProgressListener> =
            Class.forName("io.ktor.client.plugins.BodyProgressKt")
                .getMethod("access\$getUploadProgressListenerAttributeKey\$p")
                .invoke(null) as AttributeKey<ProgressListener>
    }
}
