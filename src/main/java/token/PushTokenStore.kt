package token

import android.content.SharedPreferences
import androidx.core.content.edit
import repository.apiCall

/**
 * The device's push token: [register] hands a new token to the backend through [api] and keeps
 * the last token the backend accepted in [preferences], so that an unchanged token is not sent again.
 */
class PushTokenStore(
    val api: PushTokenApi,
    val preferences: SharedPreferences,
) {
    /** The last token the backend accepted, or null. */
    val registeredToken: String?
        get() = preferences.getString(KEY_REGISTERED, null)

    /** Sends [token] to the backend unless it was registered already; true when it is registered. */
    suspend fun register(token: String): Boolean {
        if (token == registeredToken) return true
        val result = apiCall { api.register(mapOf("token" to token, "platform" to "android")) }
        if (result.isSuccess) {
            preferences.edit { putString(KEY_REGISTERED, token) }
        }
        return result.isSuccess
    }

    companion object {
        private const val KEY_REGISTERED = "push_token_registered"
    }
}
