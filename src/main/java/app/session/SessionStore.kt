package app.session

import android.content.SharedPreferences
import app.auth.Session
import com.squareup.moshi.Moshi
import nu.veldezo.sportid.data.model.AuthToken

/**
 * Keeps the account tokens of the signed-in user in the preferences, as JSON under "token".
 */
class SessionStore(
    private val preferences: SharedPreferences,
    private val moshi: Moshi,
) {
    private val adapter by lazy { moshi.adapter(AuthToken::class.java) }

    /** The stored tokens, null when signed out or when the stored value can't be read. */
    var token: AuthToken?
        get() = preferences.getString(Session.KEY_TOKEN, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }
        set(value) {
            preferences.edit().apply {
                if (value == null) remove(Session.KEY_TOKEN) else putString(Session.KEY_TOKEN, adapter.toJson(value))
            }.apply()
        }

    val isLoggedIn: Boolean
        get() = token != null

    /** Forgets the tokens, as at sign-out. */
    fun clear() {
        token = null
    }
}
