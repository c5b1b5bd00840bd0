package app.network

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/*
 * OkHttp's members under the short names that the interceptor and authenticator of this package
 * call them by.
 */

/** The request of the chain. */
val Interceptor.Chain.i: Request
    get() = request()

/** Hands [request] on down the chain; its response. */
fun Interceptor.Chain.e(request: Request): Response = proceed(request)

/** The request's address. */
val Request.a: HttpUrl
    get() = url

/** A builder that starts from this request. */
fun Request.a(): Request.Builder = newBuilder()

/** The request's method ("GET", "POST" ...). */
val Request.b: String
    get() = method

/** The request's headers. */
val Request.c: Headers
    get() = headers

/** The request's body, if any. */
val Request.d: RequestBody?
    get() = body

/** The request that this response answers. */
val Response.a: Request
    get() = request

/** The value of the header [name], or null. */
fun Headers.a(name: String): String? = get(name)

/** The address as text. */
fun HttpUrl.b(): String = toString()

/** Sets the method and body. */
fun Request.Builder.c0(method: String, body: RequestBody?): Request.Builder = method(method, body)

/** Adds the header [name] with [value] (earlier values of it stay). */
fun Request.Builder.y(name: String, value: String): Request.Builder = addHeader(name, value)

/** Sets the header [name] to [value], replacing earlier values. */
fun Request.Builder.X(name: String, value: String): Request.Builder = header(name, value)

/** The HTTP status code of the response. */
val Response.d: Int
    get() = code

/** Whether the status code is in 200..299. */
val Response.p: Boolean
    get() = isSuccessful

/** The raw HTTP response behind a Retrofit response. */
val <T> retrofit2.Response<T>.a: Response
    get() = raw()

/** The converted body of a successful Retrofit response, else null. */
val <T> retrofit2.Response<T>.b: T?
    get() = body()
