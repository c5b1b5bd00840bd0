/*
 * Declares the account endpoints as relative paths, each taking a free-form Map<String, Any?>
 * request. Every call suspends except refreshToken, which returns d_2<UserToken> and so can be
 * called outside a coroutine.
 */
package app.network

import app.tracking.location.d_2
import app.tracking.location.s0_2
import ea0.a_2
import ea0.l_2
import ea0.o_2
import ea0.q_2
import g70.h0_2
import nu.veldezo.shared.data.network.Enveloped
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken

/**
 * Keeps Map<String, Any?> free of Java wildcards in the generated signatures, so reflection reads
 * the parameter type as written.
 */
@JvmSuppressWildcards
interface UserApi {
    @o_2("v2/auth/login")
    suspend fun login(@a_2 request: Map<String, Any?>): UserToken

    @o_2("v2/auth/register")
    suspend fun register(@a_2 request: Map<String, Any?>): UserToken

    @o_2("v1/forgot-password/request")
    suspend fun requestPasswordReset(@a_2 request: Map<String, Any?>)

    @o_2("v2/auth/logout")
    suspend fun logout(@a_2 request: Map<String, Any?>)

    @o_2("v1/token/refresh")
    fun refreshToken(@a_2 request: Map<String, Any?>): d_2<UserToken>

    @o_2("v2/auth/email/resend")
    @Enveloped
    suspend fun resendVerificationEmail(@a_2 request: Map<String, Any?>): User

    /**
     * Three methods share v1/user/update: this one and uploadAvatar return s0_2<User>, while
     * updateUserInfo returns a bare User.
     */
    @o_2("v1/user/update")
    @Enveloped
    suspend fun updateUser(@a_2 request: Map<String, Any?>): s0_2<User>

    @o_2("v1/user/update")
    @Enveloped
    suspend fun updateUserInfo(@a_2 requestBody: Map<String, Any?>): User

    @l_2
    @o_2("v1/user/update")
    @Enveloped
    suspend fun uploadAvatar(@q_2("avatar\"; filename=\"avatar.jpg\"") avatar: h0_2): s0_2<User>
}
