package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/** Answer of login, registration and token refresh: the tokens and, where sent, the account. */
data class UserToken(
    @Json(name = "auth_token") val authToken: AuthToken,
    val user: User,
)
