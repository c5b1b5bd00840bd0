package network

import okhttp3.Interceptor
import okhttp3.Response

/** Asks every request's answer as JSON, unless the request names another type itself. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
