package c7

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

/**
 * The default response validator: when the request expects success (expectSuccess), a status of
 * 300 and above throws: 3xx a RedirectResponseException, 4xx a ClientRequestException, 5xx a
 * ServerResponseException, any other a ResponseException, each with the response's text. A call
 * is checked once: it is marked before its body is read.
 */
class s_2(
    private val arity: Int,
    private val completion: Continuation<*>?,
) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(value: HttpResponse) {
        val response = value
        val attributes = response.call.attributes
        if (attributes.getOrNull(expectSuccessKey) != true) return
        val status = response.status.value
        if (status < 300 || attributes.contains(validatedKey)) return
        attributes.put(validatedKey, Unit)
        val text = try {
            response.bodyAsText()
        } catch (_: Exception) {
            "<body failed decoding>"
        }
        throw when (status) {
            in 300..399 -> RedirectResponseException(response, text)
            in 400..499 -> ClientRequestException(response, text)
            in 500..599 -> ServerResponseException(response, text)
            else -> ResponseException(response, text)
        }
    }

    private companion object {
        /** The library's mark of a validated call (shared with its own default validation). */
        @Suppress("UNCHECKED_CAST")
        val validatedKey: AttributeKey<Unit> =
            Class.forName("io.ktor.client.plugins.DefaultResponseValidationKt")
                .getMethod("access\$getValidateMark\$p")
                .invoke(null) as AttributeKey<Unit>

        /** The library's key of a request's expectSuccess setting. */
        @Suppress("UNCHECKED_CAST")
        val expectSuccessKey: io.ktor.util.AttributeKey<Boolean> =
            Class.forName("io.ktor.client.plugins.HttpCallValidatorKt")
                .getMethod("getExpectSuccessAttributeKey")
                .invoke(null) as io.ktor.util.AttributeKey<Boolean>
    }
}
