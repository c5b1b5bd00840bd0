package app.auth

import app.analytics.Analytics
import app.database.ClientFactory
import app.network.AuthClient
import app.network.UserApi
import app.session.SessionStore
import app.user.UserStore
import com.google.android.gms.internal.measurement.y0_2
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.User

class AuthRepository(
    val sessionStore: SessionStore,
    val authApi: UserApi,
    val authClient: AuthClient,
    val userStore: UserStore,
    val analytics: Analytics,
) {

    // Runs the refresh call synchronously on the calling thread.
    fun refreshToken(token: AuthToken) = authApi.refreshToken(
        mapOf(
            "token" to token.token,
            "refresh_token" to token.refreshToken,
        )
    ).execute()

    // Sets the analytics user id, then stores the user in the local database.
    suspend fun identifyUser(user: User) {
        // Analytics gets the id as text, for example id 42 becomes "42".
        val userId = user.id.toString()
        val measurement = analytics.client.a
        measurement.a(y0_2(measurement, userId))
        val store = userStore
        // The local write comes after analytics, so both happen on every login, registration and
        // password change.
        ClientFactory.runSuspending({ store.insertOrReplace(user) }, store.database, false, true)
    }
}
