package http

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.parametersOf

/** The headers of an HTTP request or response (Ktor). */
typealias RequestHeaders = io.ktor.http.Headers

/** An HTTP method (Ktor). */
typealias RequestMethod = HttpMethod

/** Query parameters of a URL (Ktor). */
typealias QueryParameters = Parameters

/**
 * Query parameters from [values]: each key (as text) with its value, which is a list of values
 * or a single value (null values are left out).
 */
fun QueryParameters(values: Map<*, *>): Parameters {
    val entries = LinkedHashMap<String, List<String>>()
    for ((key, value) in values) {
        val list = when (value) {
            null -> continue
            is Iterable<*> -> value.filterNotNull().map { it.toString() }
            else -> listOf(value.toString())
        }
        entries[key.toString()] = list
    }
    return parametersOf(entries)
}

/** Builder of query parameters (Ktor). */
typealias QueryParametersBuilder = ParametersBuilder

/** Media types that requests declare. */
object MediaTypes {
    @JvmStatic
    val json: ContentType
        get() = ContentType.Application.Json
}

/** Characters of URLs: which bytes go into a URL as they are, and how others are encoded. */
object UrlCharacters {
    /** Letters, digits and the unreserved marks of RFC 3986 ("-", ".", "_", "~"). */
    @JvmStatic
    val allowed: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '.', '_', '~'))
        .map { it.code.toByte() }.toSet()

    /** Further characters that query values may hold unencoded. */
    @JvmStatic
    val extraAllowed: Set<Byte> = listOf('!', '$', '\'', '(', ')', '*', ',', ':', '@', '/', '?')
        .map { it.code.toByte() }.toSet()

    /** The percent encoding of [byte], e.g. "%3D" for '='. */
    @JvmStatic
    fun percentEncode(byte: Byte): String = "%" + (byte.toInt() and 0xFF).toString(16).uppercase().padStart(2, '0')
}
