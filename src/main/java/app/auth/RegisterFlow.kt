/*
 * Registers an account by sending trimmed credentials, profile fields and a fixed app tag to the
 * auth API. It then passes the returned user to identifyUser before returning the token response.
 */
package app.auth

import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.data.model.UserToken

class RegisterFlow(
    private val repo: AuthRepository,
    email: String,
    password: String,
    private val dateOfBirth: String,
    private val gender: Gender,
    private val country: String,
    private val firstName: String,
    private val lastName: String,
) {
    private val email = email.trim()
    private val password = password.trim()

    suspend fun register(): UserToken {
        // Only email and password are trimmed; the date of birth, country and names are sent
        // exactly as given.
        val body = mapOf(
            "email" to email,
            "password" to password,
            "date_of_birth" to dateOfBirth,
            "gender" to gender,
            "country" to country,
            "first_name" to firstName,
            "last_name" to lastName,
            "app" to "city_marathon_2",
        )

        val response = repo.authApi.register(body)
        // Runs only after register returns without throwing.
        repo.identifyUser(response.user)
        return response
    }
}
