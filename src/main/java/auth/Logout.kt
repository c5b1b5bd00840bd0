/*
 * Signs the user out: when asked and a token is stored, the server is told first; then the
 * analytics user id, the user store and both preference stores are cleared whatever the server
 * outcome. Also forwards password reset requests to the repository.
 */
package auth

import logging.Logger
import nu.veldezo.shared.data.network.Status
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import prefs.Preferences
import app.auth.AuthRepository
import resource.dataOrNull

object Logout : KoinComponent {
    val repository: AuthRepository by inject()
    val sportIdComponent: Any by inject(named("sport_id"))

    suspend fun logout(sendToService: Boolean) {
        if (sendToService) {
            // The token is read here, before the preferences are cleared below; with no stored
            // token the server call is skipped and only local data is wiped.
            Preferences.getAuthToken()?.let { authToken ->
                try {
                    repository.logout(authToken.accessToken, authToken.refreshToken).let {
                        when (it.status) {
                            Status.SUCCESS -> Logger.logMessage("#LOGOUT# - Successful")
                            Status.ERROR -> Logger.logMessage("#LOGOUT#\n${it.error?.message}")
                        }
                    }
                } catch (error: Exception) {
                    // Failures of the server call are logged and swallowed so the local cleanup
                    // below still runs.
                    Logger.logException(error)
                }
            }
        }

        // clear analytics user
        repository.analytics.firebaseAnalytics.setUserId(null)
        // clear database
        repository.userStore.deleteAll()
        // clear saved preferences
        Preferences.defaultPreferences.edit().clear().apply()
        Preferences.shouldBackupPreferences.edit().clear().apply()
    }

    suspend fun resetPassword(email: String) = repository.resetPassword(email).dataOrNull()
}
