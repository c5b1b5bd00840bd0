package client

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Request helpers of the backend client. */
object RequestHelpers {
    /** Declares the body of [builder] to be of [type]. */
    @JvmStatic
    fun contentType(builder: HttpRequestBuilder, type: ContentType) = builder.contentType(type)
}
