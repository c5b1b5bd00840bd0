package tt

import io.ktor.client.request.HttpRequest
import kotlin.coroutines.Continuation

/**
 * The failure handler of Ktor's response validation: every exception handler of [handlers]
 * (handleResponseException { }), in list order, sees the failure (with the request when it asks
 * for it); the failure is then thrown on. [kind] 0 serves failures while sending, 1 while
 * receiving; both are handled alike.
 */
class q_2(
    private val handlers: List<*>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        val request = first as HttpRequest
        val cause = second as Throwable
        for (wrapper in handlers) {
            if (wrapper == null) continue
            val handler = wrapper.javaClass.getMethod("getHandler").invoke(wrapper)
            if (wrapper.javaClass.simpleName == "RequestExceptionHandlerWrapper") {
                (handler as suspend (Throwable, HttpRequest) -> Unit)(cause, request)
            } else {
                (handler as suspend (Throwable) -> Unit)(cause)
            }
        }
        return cause
    }
}
