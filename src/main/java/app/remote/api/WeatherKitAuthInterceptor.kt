package app.remote.api

import android.app.Application
import android.content.Context
import config.ConfigBridge
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the requests of the weather service: the `weather_token` setting (stored in the
 * `app_settings` preferences, else the string resource of that name) goes out as a bearer token.
 * Without a token, requests go out unsigned.
 */
class WeatherKitAuthInterceptor(private val application: Application) : Interceptor {

    private fun token(): String? {
        val stored = application.getSharedPreferences(ConfigBridge.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(KEY_WEATHER_TOKEN, null)
        if (!stored.isNullOrEmpty()) return stored
        val id = application.resources.getIdentifier(KEY_WEATHER_TOKEN, "string", application.packageName)
        return if (id == 0) null else application.getString(id).takeIf { it.isNotEmpty() }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = token() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }

    companion object {
        const val KEY_WEATHER_TOKEN = "weather_token"
    }
}
