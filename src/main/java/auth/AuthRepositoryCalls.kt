package auth

import app.auth.AuthFlow
import app.auth.AuthRepository
import app.auth.ForgotPasswordFlow
import app.dao.ApiResult
import app.preferences.AppPreferences
import kotlinx.coroutines.CancellationException
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.IOException

/*
 * The account calls that the login, registration, password and logout code makes on the
 * repository, each answered as an ApiResult: the data on success, else the error.
 */

/** Signs in with [email] and [password]; on success the account is identified and stored. */
suspend fun AuthRepository.authenticate(email: String, password: String): ApiResult<UserToken> =
    accountCall { AuthFlow(this, email, password).login() }

/** Asks the server to mail a password reset link to [email]. */
suspend fun AuthRepository.forgotPassword(email: String): ApiResult<Unit> =
    accountCall { ForgotPasswordFlow(this, email).requestPasswordReset() }

/** The same request as [forgotPassword], made from the account menu. */
suspend fun AuthRepository.resetPassword(email: String): ApiResult<Unit> = forgotPassword(email)

/** Replaces [currentPassword] by [newPassword]; the updated account comes back. */
suspend fun AuthRepository.changePassword(currentPassword: String, newPassword: String): ApiResult<User> =
    accountCall { AuthFlow(this, currentPassword, newPassword).changePassword() }

/** Ends the server session of the given tokens. */
suspend fun AuthRepository.logout(accessToken: String, refreshToken: String): ApiResult<Unit> =
    accountCall {
        authApi.logout(
            mapOf(
                "token" to accessToken,
                "refresh_token" to refreshToken,
            )
        )
    }

/**
 * Sends [image] (JPEG bytes) as the signed-in user's avatar, as the multipart part "avatar" of the
 * user update; the updated account comes back. When the answer carries a new access token
 * (header X-SPORT-ID), it replaces the stored one and the refresh token is kept.
 */
suspend fun AuthRepository.uploadAccountImage(image: ByteArray): ApiResult<User> =
    accountCall {
        val response = authApi.uploadAvatar(image.toRequestBody("image/jpeg".toMediaType()))
        if (!response.isSuccessful) throw HttpException(response)
        response.headers()["X-SPORT-ID"]?.let { accessToken ->
            sessionStore.token?.let { stored -> sessionStore.token = AuthToken(accessToken, stored.refreshToken) }
        }
        response.body() ?: throw IOException("The user update answered without the account")
    }

/**
 * Runs [call]; an HTTP error becomes a NetworkError with the server's message and code (the HTTP
 * status when the body has no code), a network failure one with its message.
 */
internal suspend fun <T> accountCall(call: suspend () -> T): ApiResult<T> = try {
    ApiResult.success(call())
} catch (e: CancellationException) {
    throw e
} catch (e: HttpException) {
    val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
    val parsed = body?.let {
        runCatching { AppPreferences.moshi.adapter(NetworkError::class.java).fromJson(it) }.getOrNull()
    }
    ApiResult.error(NetworkError(parsed?.message ?: e.message(), parsed?.code ?: e.code(), parsed?.errors, e.code()))
} catch (e: IOException) {
    ApiResult.error(NetworkError(e.message))
}
