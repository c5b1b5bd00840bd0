package auth

import app.network.UserApi
import app.user.UserStore
import nu.veldezo.sportid.data.model.User
import org.koin.core.context.GlobalContext

/**
 * Loads the signed-in account from the account API and keeps it in the user store.
 */
object UserAuthenticator {
    /**
     * The account for the given access token: the API answers the current user of the session;
     * null when the call fails. The user is stored on success.
     */
    suspend fun fetchUser(accessToken: String): User? {
        if (accessToken.isBlank()) return null
        val koin = GlobalContext.get()
        val api = koin.get<UserApi>()
        val user = runCatching { api.updateUserInfo(emptyMap()) }.getOrNull() ?: return null
        koin.getOrNull<UserStore>()?.insertOrReplace(user)
        return user
    }
}
