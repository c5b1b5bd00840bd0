package tt

import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlinx.io.readByteArray

/**
 * The response side of Ktor's plain text: a body asked for as a String is read whole and decoded
 * in the response's charset, or else [fallback]. Other requested types are left to later stages
 * (null).
 */
class a0_2(
    private val fallback: Charset,
    private val completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(context: Any?, response: Any?, content: Any?, requestedType: Any?): Any? {
        if ((requestedType as TypeInfo).type != String::class) return null
        val charset = (response as HttpResponse).charset() ?: fallback
        val bytes = (content as ByteReadChannel).readRemaining().readByteArray()
        return String(bytes, charset)
    }
}
