package app.session

import android.content.SharedPreferences
import app.auth.Session
import app.preferences.AppPreferences
import com.squareup.moshi.Moshi
import nu.veldezo.sportid.data.model.AuthToken

/**
 * The account session as the network layer reads it: whether an account is signed in, its stored
 * tokens, and the preferences and JSON adapter they are kept with (those of AppPreferences).
 */
object SportIdSession {
    /** True while an account token is stored. */
    val isLoggedIn: Boolean
        get() = Session.isLoggedIn()

    /** The stored account tokens, null when signed out or when the stored value can't be read. */
    val currentToken: AuthToken?
        get() = AppPreferences.getAuthToken()

    /** The same tokens as [currentToken], read for the Authorization header. */
    val storedToken: AuthToken?
        get() = currentToken

    /** The preferences that keep the tokens (under "token"). */
    val defaultPreferences: SharedPreferences
        get() = AppPreferences.defaultPreferences

    /** The preferences kept in the device backup; the device's "unique_identifier" lives here. */
    val shouldBackupPreferences: SharedPreferences
        get() = AppPreferences.shouldBackupPreferences

    /** The JSON adapter factory that the tokens are written with. */
    val moshi: Moshi
        get() = AppPreferences.moshi
}
