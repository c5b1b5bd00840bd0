package network

import app.session.SportIdSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The account API's request headers: every answer is asked as JSON, unless the request names
 * another type itself, and while an account is signed in its access token goes along as a bearer
 * token (the password change and the image upload act on the signed-in account), unless the
 * request carries its own Authorization header.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        if (request.header("Authorization") == null) {
            SportIdSession.storedToken?.let { builder.header("Authorization", "Bearer ${it.accessToken}") }
        }
        return chain.proceed(builder.build())
    }
}
