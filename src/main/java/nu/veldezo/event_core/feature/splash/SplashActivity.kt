/*
 * Shows the launch splash, then at once starts MainActivity and finishes itself. The splash object
 * is chosen by SDK level and set up before super.onCreate runs. The launch intent's extras and its
 * data URI are copied into the new intent.
 */
package nu.veldezo.event_core.feature.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import l0.h_2
import nu.veldezo.event_core.feature.main.MainActivity
import p6.b_2
import u.i_2

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : i_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen: h_2 = if (Build.VERSION.SDK_INT >= 31) {
            b_2(this)
        } else {
            h_2(this)
        }
        splashScreen.K0()
        splashScreen.S0 { false }

        super.onCreate(
            savedInstanceState
        )

        // Forward the launch intent and its deep link to MainActivity
        val intent = this.intent
        val activityIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainActivity in the task instead of
        // adding a second copy on top.
        activityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activityIntent.putExtras(intent)
        // If the launch intent has no data, null is stored under this key.
        activityIntent.putExtra(
            "extra_deep_link",
            intent.data
        )
        this.startActivity(activityIntent)
        finish()

    }
}
