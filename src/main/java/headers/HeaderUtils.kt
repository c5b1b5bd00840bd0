package headers

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/** Request headers. */
object HeaderUtils {
    /** Sets header [name] of [builder] to [value]. */
    @JvmStatic
    fun header(builder: HttpRequestBuilder, name: String, value: Any?) = builder.header(name, value)
}
