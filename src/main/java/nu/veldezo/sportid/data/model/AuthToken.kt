package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/**
 * The account's tokens: accessToken authorises requests, refreshToken gets a new pair when it
 * expires. Kept as JSON under the "token" preference.
 */
data class AuthToken(
    @Json(name = "token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
) {
    /** The access token, the same as accessToken. */
    val token: String
        get() = accessToken
}
