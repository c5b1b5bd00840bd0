package tt

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.withCharset
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/**
 * The body rendering of Ktor's plain text: every request gets [acceptCharset] as its
 * Accept-Charset header unless it has one; a String body of a plain text (or untyped) request is
 * sent as text in the request's own charset, or else [requestCharset]. Other bodies are left to
 * later stages (null).
 */
class z_2(
    private val acceptCharset: String,
    private val requestCharset: Charset,
    private val completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        val request = first as HttpRequestBuilder
        if (request.headers[HttpHeaders.AcceptCharset] == null) {
            request.headers[HttpHeaders.AcceptCharset] = acceptCharset
        }
        val content = second as? String ?: return null
        val contentType = request.contentType()
        if (contentType != null && contentType.contentType != ContentType.Text.Plain.contentType) return null
        val charset = contentType?.charset() ?: requestCharset
        return TextContent(content, (contentType ?: ContentType.Text.Plain).withCharset(charset))
    }
}
