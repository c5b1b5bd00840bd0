/*
 * Posts the email, untrimmed and with a fixed app tag, to resend verification or request a reset.
 */
package app.auth

class ForgotPasswordFlow(
    private val repo: AuthRepository,
    private val email: String,
) {
    suspend fun resendVerificationEmail() = repo.authApi.resendVerificationEmail(
        mapOf(
            "email" to email,
            "app" to "city_marathon_2",
        )
    )

    /**
     * Discards the API result and returns Unit.
     */
    suspend fun requestPasswordReset() {
        repo.authApi.requestPasswordReset(
            mapOf(
                "email" to email,
                "app" to "city_marathon_2",
            )
        )
    }
}
