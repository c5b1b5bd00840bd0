package app.auth

import app.preferences.AppPreferences

/** The account session of the app: signed in while an account token is stored. */
object Session {
    /** Preference key of the stored account token (JSON of AuthToken). */
    const val KEY_TOKEN = "token"

    @JvmStatic
    fun isLoggedIn(): Boolean = !AppPreferences.defaultPreferences.getString(KEY_TOKEN, null).isNullOrEmpty()
}
