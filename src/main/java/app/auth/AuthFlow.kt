/*
 * Sends the trimmed email and password to the repository's auth API, either to log in or to update
 * the password. After the call returns, it passes the returned user to identifyUser, so nothing is
 * recorded if the request throws.
 */
package app.auth

import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken

class AuthFlow(
    private val repo: AuthRepository,
    email: String,
    password: String,
) {
    /**
     * Both values are trimmed once at construction, so a password of " abc " is sent as "abc".
     */
    private val email = email.trim()
    private val password = password.trim()

    suspend fun login(): UserToken {
        val body = mapOf(
            "email" to email,
            "password" to password,
        )

        val response = repo.authApi.login(body)
        repo.identifyUser(response.user)
        return response
    }

    // Here the first value is the old password and the second the new one.
    suspend fun changePassword(): User {
        // The email field is sent as the old password.
        val body = mapOf(
            "old_password" to email,
            "new_password" to password,
        )
        val user = repo.authApi.updateUserInfo(requestBody = body)
        repo.identifyUser(user)
        return user
    }
}
