/*
 * Rebuilds each outgoing request from the chain's request, adding Accept, Accept-Language, app
 * version and operating-system headers. It then adds a Bearer Authorization header when
 * SportIdSession holds an access token or a stored unique_identifier, and hands the rebuilt
 * request back to the chain. The two lazies put off reading SessionStore until the first request.
 */
package app.network

import android.os.Build
import app.config.SessionStore
import app.lambdas.Scope
import app.session.SportIdSession
import g70.e0_2
import g70.j0_2
import g70.w_2
import g70.x_2
import java.util.Locale
import l70.g_2

class AuthInterceptor : x_2, Scope {
    private val appConfig: Lazy<SessionStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { inject() }
    /**
     * Lowercased once on first use, so an app name of "Foo" yields header names like
     * "X-foo-Version-Code".
     */
    private val headerPrefix = lazy { appConfig.value.getSvelteAppName().lowercase() }

    override fun intercept(chain: w_2): j0_2 {
        val realChain = chain as g_2
        val request = realChain.i as e0_2
        val requestBuilder = request.a().apply {
            c0(request.b, request.d)
            y("Accept", "application/json")
            y("Accept-Language", Locale.getDefault().language)
            y("X-${ headerPrefix.value }-Version-Code", appConfig.value.getVersionCode().toString())
            y("X-${ headerPrefix.value }-Version-Name", appConfig.value.getVersionName())
            y("X-${ headerPrefix.value }-Operating-System", "Android (API level ${Build.VERSION.SDK_INT})")
        }

        // Fall back to the stored device identifier when no token is stored
        val token = SportIdSession.storedToken?.accessToken ?: SportIdSession.shouldBackupPreferences.getString("unique_identifier", null)
        if (token != null) requestBuilder.y("Authorization", "Bearer $token")
        return realChain.e(e0_2(requestBuilder))
    }
}
