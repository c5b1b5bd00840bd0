package account

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.auth.Session
import app.preferences.AppPreferences

/** Whether an account is signed in, as live data for the screens that follow it. */
object AccountState {

    /**
     * True while an account token is stored (see [Session]); observers get the new value when the
     * token is stored or removed (log in, log out).
     */
    @JvmStatic
    val isLoggedIn: LiveData<Boolean> = object : LiveData<Boolean>(Session.isLoggedIn()) {
        // Kept in a field: shared preferences hold their listeners weakly.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == null || key == Session.KEY_TOKEN) postValue(Session.isLoggedIn())
        }

        override fun onActive() {
            value = Session.isLoggedIn()
            AppPreferences.defaultPreferences.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            AppPreferences.defaultPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
