package app.login.result

import nu.veldezo.shared.data.model.NetworkError

/** How a sign-in ended. */
sealed class LoginResult {

    /** Signed in; the token is stored. */
    object Success : LoginResult()

    /** The account exists but its email address is not confirmed yet. */
    data class Email(val email: String) : LoginResult()

    /** Signing in failed; [error] tells why, when the server said. */
    data class Error(val error: NetworkError?) : LoginResult()
}
