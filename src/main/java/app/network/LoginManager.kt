package app.network

import auth.Logout

/**
 * Signs the account out for the network layer, when its tokens can no longer be refreshed. The
 * server already refuses the tokens, so only the local session is cleared (analytics user, stored
 * account and preferences); no logout request is sent.
 */
class LoginManager private constructor() {

    suspend fun logout() {
        Logout.logout(sendToService = false)
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun get(): LoginManager = instance
    }
}
