package ns

import io.github.jan.supabase.SupabaseSerializer
import kotlin.reflect.KType

/**
 * The serializer of the backend client (supabase-kt's SupabaseSerializer): [b] decodes a value of
 * [KType] from its JSON text, [c] encodes one.
 */
interface h_2 : SupabaseSerializer {
    fun <T : Any> b(type: KType, value: String): T

    fun <T : Any> c(type: KType, data: T): String

    @Suppress("UNCHECKED_CAST")
    override fun <T> decode(type: KType, value: String): T = b<Any>(type, value) as T

    /** A null value is encoded as JSON's null. */
    override fun <T> encode(type: KType, value: T): String = if (value == null) "null" else c<Any>(type, value)
}
