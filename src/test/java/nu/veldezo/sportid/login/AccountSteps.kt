package nu.veldezo.sportid.login

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import auth.IdsParcel
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/** Steps of the account tests against the backend stand-in (stubs/backend.py on 127.0.0.1:8080, which CI starts). */
object AccountSteps {

    /** An account on the stand-in, as a registration leaves it. */
    fun register(email: String, password: String) {
        val connection = URL("http://127.0.0.1:8080/v2/auth/register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        check(connection.responseCode == 200) { "registration refused: ${connection.responseCode}" }
    }

    /** Opens the login screen as the app does, fills it in and signs in; returns when it closed or showed an error. */
    fun logIn(email: String, password: String): LoginActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
            .putExtras(LoginActivityArgs(IdsParcel(null, null)).toBundle())
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as VeldezoLoginFragment
        fragment.binding.email.editText.setText(email)
        fragment.binding.password.editText.setText(password)
        fragment.binding.signIn.performClick()
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if (activity.isFinishing || ShadowDialog.getLatestDialog() != null) return activity
            Thread.sleep(100)
        }
        return activity
    }
}
