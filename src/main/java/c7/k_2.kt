package c7

import io.ktor.client.content.ProgressListener
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

/**
 * A response hook's handler chosen by [kind]:
 * - 7: after the response is received: when its request has a download listener
 *   (onDownload { }), the response is replaced by one whose body reports the bytes read to it;
 *   otherwise the response stays (null).
 * [arity] and [completion] are the coroutine's; the handler keeps no state between calls.
 */
class k_2(
    private val arity: Int,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? =
        when (kind) {
            7 -> {
                val response = value as HttpResponse
                val listener = response.call.request.attributes.getOrNull(downloadListenerKey)
                if (listener == null) null else observableDownload.invoke(null, response, listener) as HttpResponse
            }
            else -> throw IllegalArgumentException("Unknown response hook kind $kind")
        }

    private companion object {
        /** The library's wrapping of a response whose body reports its progress. */
        val observableDownload: java.lang.reflect.Method =
            Class.forName("io.ktor.client.plugins.BodyProgressKt")
                .getMethod("withObservableDownload", HttpResponse::class.java, ProgressListener::class.java)

        /** The key under which onDownload { } stores the listener (the library's own). */
        @Suppress("UNCHECKED_CAST")
        val downloadListenerKey: AttributeKey<ProgressListener> =
            Class.forName("io.ktor.client.plugins.BodyProgressKt")
                .getMethod("access\$getDownloadProgressListenerAttributeKey\$p")
                .invoke(null) as AttributeKey<ProgressListener>
    }
}
