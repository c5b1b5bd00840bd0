package nu.veldezo.sportid.login

import auth.Logout
import kotlinx.coroutines.runBlocking
import nu.veldezo.eventapp.AppTestRunner
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import prefs.Preferences

/** Logging out ends the session on the stand-in and clears the stored token and preferences. */
@RunWith(AppTestRunner::class)
class LogoutTest {
    @Test
    fun logoutClearsTheStoredSession() {
        val email = "runner${System.nanoTime()}@example.org"
        AccountSteps.register(email, "secret-1")
        AccountSteps.logIn(email, "secret-1")
        assertNotNull(Preferences.getAuthToken())

        runBlocking { Logout.logout(sendToService = true) }

        assertNull(Preferences.getAuthToken())
    }
}
