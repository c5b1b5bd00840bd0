package headers

import config.ConfigBridge
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's identifying headers to each request; [kind] picks them. Kind 1: the backend id
 * of this app ("X-Application-Id"), when the build names one.
 */
class HeaderInterceptor(val kind: Int) : Interceptor {
    private val config = ConfigBridge()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val appId = if (kind == 1) config.buildingAppId else null
        if (appId == null || request.header(HEADER_APPLICATION_ID) != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER_APPLICATION_ID, appId).build())
    }

    companion object {
        const val HEADER_APPLICATION_ID = "X-Application-Id"
    }
}
