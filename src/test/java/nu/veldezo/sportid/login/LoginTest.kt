/*
 * Registers a new account over HTTP and signs in through the login screen; the screen finishing
 * counts as a successful login.
 */
package nu.veldezo.sportid.login

import nu.veldezo.eventapp.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A registered account logs in; the login screen closes. */
@RunWith(AppTestRunner::class)
class LoginTest {
    @Test
    fun registeredAccountLogsIn() {
        val email = "runner${System.nanoTime()}@example.org"
        AccountSteps.register(email, "secret-1")
        assertTrue(AccountSteps.logIn(email, "secret-1").isFinishing)
    }
}
