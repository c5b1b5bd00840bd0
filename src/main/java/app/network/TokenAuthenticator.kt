/*
 * Handles a failed response while SportIdSession.isLoggedIn is true. It decides whether to refresh
 * the stored token, then returns a copy of the failed request carrying whatever
 * SportIdSession.currentToken holds at that point. refreshToken reads the JSON token from default
 * preferences and sends it through AuthRepository, then either saves the new token or calls
 * handleRefreshFailure to log out. lastRefreshTime and refreshing are shared across calls, so only
 * one refresh runs at a time and none starts within 5 seconds of the last one ending.
 */
package app.network

import app.auth.AuthRepository
import app.lambdas.Scope
import app.session.SportIdSession
import app.util6.putPreference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import nu.veldezo.sportid.data.model.AuthToken

class TokenAuthenticator : g70.b_2, Scope {

    private val refreshApi: Lazy<AuthRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { inject() }
    /**
     * Time the last refresh attempt ended, in epoch milliseconds; because it starts at 0, the
     * first failure passes the 5 second check.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Set only while refreshToken runs; the compareAndSet there stops a second entry from starting
     * another refresh.
     */
    private val refreshing = AtomicBoolean(false)

    /**
     * Holding the monitor makes concurrent failures wait here through the blocking refresh and any
     * logout, so later callers see the updated lastRefreshTime.
     */
    @Synchronized
    override fun a(route: g70.m0_2?, response: g70.j0_2): g70.e0_2? {
        val startTime = System.currentTimeMillis()

        // Only handle authentication if user is logged in with SportID
        if (!SportIdSession.isLoggedIn) {
            ha0.b_2.a.c("AUTHENTICATOR: Not logged in with SportID")
            return null
        }

        // Get the token that failed and current token
        val failedToken = response.a.c.a("Authorization")?.removePrefix("Bearer")?.trim()
        val currentToken = SportIdSession.currentToken?.accessToken

        ha0.b_2.a.c("AUTHENTICATOR: Auth needed for ${response.a.a.b()}")

        // Only refresh if we haven't recently attempted and we have a failed token
        val shouldRefresh = failedToken != null &&
                            failedToken == currentToken &&
                            System.currentTimeMillis() - lastRefreshTime > 5000 &&
                            !refreshing.get()

        // For example, with lastRefreshTime 100000 and now 103000 the gap is 3000, which is not
        // above 5000, so no refresh happens; a failed token that differs from currentToken also
        // skips, because the token changed after that request was sent.
        if (shouldRefresh) {
            ha0.b_2.a.c("AUTHENTICATOR: Starting token refresh (cold start may add ~1-3s delay)")
            refreshToken()
        } else {
            ha0.b_2.a.c("AUTHENTICATOR: Skipping refresh - ${when {
                failedToken == null -> "no original token"
                failedToken != currentToken -> "token mismatch"
                System.currentTimeMillis() - lastRefreshTime <= 5000 || refreshing.get() -> "recent refresh attempted"
                else -> "unknown"
            }}")
        }

        // Update the failed request with current token
        val updatedRequest = response.a.a().apply {
            // When there is no current token, no Authorization pair is passed to the rebuilt
            // request.
            SportIdSession.currentToken?.let { X("Authorization", "Bearer ${it.accessToken}") }
        }

        val totalTime = System.currentTimeMillis() - startTime
        ha0.b_2.a.c("AUTHENTICATOR: Total auth time: ${totalTime}ms")

        return g70.e0_2(updatedRequest)
    }

    private fun refreshToken() {
        if (!refreshing.compareAndSet(false, true)) {
            ha0.b_2.a.c("AUTHENTICATOR: Refresh already in progress, skipping")
            return
        }

        val refreshStartTime = System.currentTimeMillis()
        try {
            val prefs = SportIdSession.defaultPreferences
            // When no "token" string is stored, tokenJson stays null, so no API call is made and
            // only the finally block runs.
            val tokenJson = prefs.getString("token", null)?.let {
                SportIdSession.moshi.a<AuthToken>(AuthToken::class.java).b(it)
            }

            tokenJson?.let { authToken ->
                ha0.b_2.a.c("AUTHENTICATOR: Making refresh token API call...")
                val result = refreshApi.value.refreshToken(authToken)
                val resultResponse = result.a
                val httpCode = resultResponse.d
                val duration = System.currentTimeMillis() - refreshStartTime

                // A success with a token is saved. A success without one, a 401, or any code
                // outside 500..599 calls handleRefreshFailure, while a 5xx code only logs and
                // keeps the old token.
                if (resultResponse.p) {
                    val token = result.b?.authToken
                    if (token != null) {
                        val editor = prefs.edit()
                        editor.putPreference(
                            "token" to SportIdSession.moshi.a<AuthToken>(AuthToken::class.java)
                                .e().f(token)
                        )
                        editor.commit() // Synchronous save to ensure it persists
                        ha0.b_2.a.c("AUTHENTICATOR: Refresh succeeded in ${duration}ms")
                    } else {
                        ha0.b_2.a.j("AUTHENTICATOR: Refresh returned null token after ${duration}ms")
                        handleRefreshFailure("null token received")
                    }
                } else {
                    when (httpCode) {
                        401 -> {
                            ha0.b_2.a.j("AUTHENTICATOR: Token refresh unauthorized (401) after ${duration}ms - logging out")
                            handleRefreshFailure("unauthorized")
                        }
                        in 500..599 -> {
                            ha0.b_2.a.j("AUTHENTICATOR: Server error ($httpCode) during refresh after ${duration}ms - keeping old token")
                        }
                        else -> {
                            ha0.b_2.a.j("AUTHENTICATOR: Refresh failed with code $httpCode after ${duration}ms")
                            handleRefreshFailure("HTTP $httpCode")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val duration = System.currentTimeMillis() - refreshStartTime
            ha0.b_2.a.e(e, "AUTHENTICATOR: Token refresh exception after ${duration}ms")
            // Only log out when the failed attempt took longer than 10 seconds
            if (duration > 10000) {
                handleRefreshFailure("exception: ${e.message}")
            }
        } finally {
            // Stamped on every path, including failures and a missing token, so the 5 second
            // window starts when this attempt ends.
            lastRefreshTime = System.currentTimeMillis()
            refreshing.set(false)
        }
    }

    private fun handleRefreshFailure(reason: String) {
        ha0.b_2.a.j("AUTHENTICATOR: Handling refresh failure: $reason")
        // Try to logout
        try {
            // runBlocking holds this thread, and with it the authenticator's monitor, until logout
            // finishes; a thrown exception is logged rather than passed up.
            runBlocking {
                LoginManager.get().logout()
            }
        } catch (e: Exception) {
            ha0.b_2.a.e(e, "AUTHENTICATOR: Failed to logout after refresh failure")
        }
    }
}
