package tt

import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

/**
 * The request side of Ktor's request retry: a request that sets no retry count of its own
 * (retry { }) gets the plugin's [maxRetries].
 */
class m0_2(
    private val maxRetries: Int,
    private val completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(context: Any?, request: Any?, content: Any?): Any? {
        (request as HttpRequestBuilder).attributes.computeIfAbsent(maxRetriesKey) { maxRetries }
        return Unit
    }

    private companion object {
        /** The library's key of a request's own retry count (retry { maxRetries = ... }). */
        @Suppress("UNCHECKED_CAST")
        val maxRetriesKey: io.ktor.util.AttributeKey<Int> =
            Class.forName("io.ktor.client.plugins.HttpRequestRetryKt")
                .getMethod("getMaxRetriesPerRequestAttributeKey")
                .invoke(null) as io.ktor.util.AttributeKey<Int>
    }
}
