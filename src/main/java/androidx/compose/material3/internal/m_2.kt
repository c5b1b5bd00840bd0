package androidx.compose.material3.internal

import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

/**
 * The request setup of Ktor's response validation: a request that does not say itself whether
 * it expects success (expectSuccess) gets the client's [expectSuccess].
 */
class m_2(
    private val expectSuccess: Boolean,
    private val completion: Continuation<*>?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        val request = value as HttpRequestBuilder
        request.attributes.computeIfAbsent(expectSuccessKey) { expectSuccess }
        return Unit
    }

    private companion object {
        /** The library's key of a request's expectSuccess setting. */
        @Suppress("UNCHECKED_CAST")
        val expectSuccessKey: io.ktor.util.AttributeKey<Boolean> =
            Class.forName("io.ktor.client.plugins.HttpCallValidatorKt")
                .getMethod("getExpectSuccessAttributeKey")
                .invoke(null) as io.ktor.util.AttributeKey<Boolean>
    }
}
